package unnamed;

/** Stand-in for androidx.lifecycle.LifecycleRegistry (only its constructor is used). */
public final class LifecycleRegistry {
    public LifecycleRegistry(RegistryHolder owner, boolean enforceMainThread) {}
}
