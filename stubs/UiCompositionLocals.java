package unnamed;

/** Stand-in for Compose UI's CompositionLocals LocalLayoutDirection and LocalDensity. */
public final class UiCompositionLocals {
    /**
     * These default to null, while Compose's locals throw when read unprovided.
     */
    public static final StaticProvidableCompositionLocal localLayoutDirection = new StaticProvidableCompositionLocal(null, 1);
    public static final StaticProvidableCompositionLocal localDensity = new StaticProvidableCompositionLocal(null, 1);

    private UiCompositionLocals() {}
}
