package unnamed;

/** Stand-in for Compose UI's CompositionLocals: n = LocalLayoutDirection, h = LocalDensity. */
public final class mp {
    public static final StaticProvidableCompositionLocal n = new StaticProvidableCompositionLocal(null, 1);
    public static final StaticProvidableCompositionLocal h = new StaticProvidableCompositionLocal(null, 1);

    private mp() {}
}
