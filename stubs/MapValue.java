package unnamed;

/** Stand-in for androidx.compose.runtime.ValueHolder, the value type of PersistentHashMap (a marker). */
public interface MapValue {}
