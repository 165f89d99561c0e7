package unnamed;

/** Stand-in for androidx.compose.runtime.ProvidedValue. */
public interface LocalValue {}
