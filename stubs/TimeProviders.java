package unnamed;

/** Stand-in for the holder of the default TimeProvider StateHolder keeps. */
public final class TimeProviders {
    public static final TimeProvider DEFAULT = new TimeProvider() {};

    private TimeProviders() {}
}
