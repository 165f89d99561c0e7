package unnamed;

/** Stand-in for the holder of n11's platform default. */
public final class PlatformDefaults {
    public static final PlatformDefault instance = new PlatformDefault();

    private PlatformDefaults() {}
}
