package unnamed;

/** Stand-in for the shared singleton that DefaultsHolder holds. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
