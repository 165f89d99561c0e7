package unnamed;

/**
 * A duration is packed in a long. Bit 0 selects the unit, 0 for nanoseconds and 1 for
 * milliseconds, and the remaining bits hold the signed value.
 */
public abstract class Duration implements Comparable {
    public static final IndexedFunction ZERO_DURATION_HELPER = new IndexedFunction(24);

    public static final long INFINITE = DurationPacking.fromMillis(4611686018427387903L);

    public static final long NEG_INFINITE = DurationPacking.fromMillis(-4611686018427387903L);

    /**
     * Here duration is in milliseconds and j2 is in nanoseconds. For example, 5 ms plus 2,500,000
     * ns gives m = 7 and (7,000,000 + 500,000) << 1 = 15,000,000.
     */
    public static final long addDurations(long duration, long j2) {
        long millis = j2 / 1000000L;
        long m = DurationPacking.addMillis(duration, millis);
        // Only sums below about 2^62 ns stay in nanoseconds. Larger sums fall back to
        // milliseconds.
        if (-4611686018426L <= m && m < 4611686018427L) {
            int i = DurationConstants.defaultValue;
            return m * 1000000L + (j2 - millis * 1000000L) << 1;
        }
        return DurationPacking.fromMillis(m);
    }

    public static final long addDurationsSigned(long duration, long j2) {
        int i = ((int) duration) & 1;
        int i2 = ((int) j2) & 1;
        if (i == i2) {
            if (i2 == 0) {
                long j3 = (duration >> 1) + (j2 >> 1);
                if (-4611686018426999999L <= j3 && j3 < 4611686018427000000L) {
                    int i3 = DurationConstants.defaultValue;
                    return j3 << 1;
                }
                return DurationPacking.fromMillis(j3 / 1000000);
            }
            long j4 = DurationPacking.addMillis(duration >> 1, j2 >> 1);
            if (j4 != 9223372036854759646L) {
                // The two infinities pass through unchanged. Other out-of-range sums are clamped
                // first.
                if (j4 != 4611686018427387903L && j4 != -4611686018427387903L) {
                    if (-4611686018426L <= j4 && j4 < 4611686018427L) {
                        int i4 = DurationConstants.defaultValue;
                        return (j4 * 1000000) << 1;
                    }
                    return DurationPacking.fromMillis(CommonUtils.clampMillis(j4));
                }
                return DurationPacking.fromMillis(j4);
            }
            Logger.illegalArgument("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        // For mixed units, the millisecond operand is always passed first.
        if (i == 1) {
            return addDurations(duration >> 1, j2 >> 1);
        }
        return addDurations(j2 >> 1, duration >> 1);
    }

    public long value;
}
