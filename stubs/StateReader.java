package unnamed;

/** Stand-in for androidx.compose.runtime.State under the name some files give it. */
public interface StateReader {
    Object getValue();
}
