package unnamed;

/** Stand-in for androidx.compose.runtime.CompositionLocal, the key type of PersistentHashMap (a marker). */
public interface MapKey {}
