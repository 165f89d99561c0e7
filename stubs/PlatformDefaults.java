package unnamed;

/** Stand-in for the holder of PopupProperties's platform default. */
public final class PlatformDefaults {
    public static final PlatformDefault instance = new PlatformDefault();

    private PlatformDefaults() {}
}
