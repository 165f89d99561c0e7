package unnamed;

/** Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its R8 name. */
public interface PersistentCompositionLocalMap {}
