package unnamed;

/** Stand-in for androidx.compose.runtime.MutableState under the name some files give it. */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
