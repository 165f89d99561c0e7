package unnamed;

/** Stand-in for androidx.compose.runtime.ValueHolder: a = readValue(map). */
public interface ValueHolder {
    Object a(PersistentCompositionLocalMap map);
}
