package unnamed;

/** Stand-in for Compose UI's CompositionLocals under their R8 names: n = LocalLayoutDirection, h = LocalDensity. */
public final class mp {
    public static final zy n = new zy(null, 1);
    public static final zy h = new zy(null, 1);

    private mp() {}
}
