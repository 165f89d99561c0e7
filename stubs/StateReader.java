package unnamed;

/** Stand-in for androidx.compose.runtime.State. */
public interface StateReader {
    Object getValue();
}
