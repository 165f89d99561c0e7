package unnamed;

/** Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner: none unless provided; callers then look through the context. */
public final class LocalActivityResultRegistryOwner {
    public static final ProvidableCompositionLocal local = new ProvidableCompositionLocal(null);

    private LocalActivityResultRegistryOwner() {}
}
