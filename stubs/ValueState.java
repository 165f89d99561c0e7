package unnamed;

/** Stand-in for androidx.compose.runtime.State. */
public interface ValueState {
    Object getValue();
}
