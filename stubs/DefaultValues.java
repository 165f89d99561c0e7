package unnamed;

/** Stand-in for the R8-merged singleton that DefaultsHolder holds. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
