package unnamed;

/** Stand-in for kotlin.time's private Duration packing helpers (durationOfMillis, the millisecond sum). */
public final class DurationPacking {
    private DurationPacking() {}

    /** A millisecond duration: the value shifted left, with bit 0 set. */
    public static long fromMillis(long millis) {
        return (millis << 1) + 1;
    }

    public static long addMillis(long first, long second) {
        return first + second;
    }
}
