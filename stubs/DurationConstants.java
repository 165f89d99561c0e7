package unnamed;

/** Stand-in for the kotlin.time constant that Duration's arithmetic reads and does not use. */
public final class DurationConstants {
    public static final int defaultValue = 0;

    private DurationConstants() {}
}
