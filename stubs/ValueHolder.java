package unnamed;

/** Stand-in for androidx.compose.runtime.ValueHolder: readValue(map). */
public interface ValueHolder {
    Object readValue(PersistentCompositionLocalMap map);
}
