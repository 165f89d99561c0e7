package unnamed;

/** Stand-in for androidx.compose.runtime.MutableState. */
public interface MutableStateHolder {
    Object getValue();

    void setValue(Object value);
}
