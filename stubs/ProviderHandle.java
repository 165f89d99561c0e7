package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (no members used). */
public interface ProviderHandle {}
