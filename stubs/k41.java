package unnamed;

/** Stand-in for androidx.compose.runtime.RememberObserver: told when a remembered value enters or leaves the composition or is abandoned. */
public interface k41 {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
