package unnamed;

/** Stand-in for androidx.savedstate.internal.SavedStateRegistryImpl (only its constructor is used). */
public final class StateRegistry {
    public StateRegistry(RegistryHolder owner, ProviderFactory onAttach) {}
}
