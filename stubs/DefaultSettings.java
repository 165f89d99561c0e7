package unnamed;

/** Stand-in for the shared default instance that Defaults2 holds. */
public final class DefaultSettings {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
