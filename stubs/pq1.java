package unnamed;

/** Stand-in for androidx.compose.runtime.ValueHolder under its R8 name: a = readValue(map). */
public interface pq1 {
    Object a(PersistentCompositionLocalMap map);
}
