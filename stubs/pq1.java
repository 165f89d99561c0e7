package unnamed;

/** Stand-in for androidx.compose.runtime.ValueHolder: a = readValue(map). */
public interface pq1 {
    Object a(PersistentCompositionLocalMap map);
}
