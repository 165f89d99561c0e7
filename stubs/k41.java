package unnamed;

/** Stand-in for androidx.compose.runtime.RememberObserver: c, d, e are onRemembered, onForgotten, onAbandoned. */
public interface k41 {
    void c();

    void d();

    void e();
}
