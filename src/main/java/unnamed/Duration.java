/*
 * Durations packed into a long. The low bit gives the unit, 0 for nanoseconds and 1 for
 * milliseconds, and the remaining bits hold the signed amount. The static helpers add two packed
 * values, keeping nanoseconds while the result fits and otherwise switching to milliseconds,
 * clamping or failing.
 */
package unnamed;

public abstract class Duration implements Comparable {
    public static final IndexedFunction ZERO_DURATION_HELPER = new IndexedFunction(24);

    public static final long INFINITE = DurationPacking.fromMillis(4611686018427387903L);

    public static final long NEG_INFINITE = DurationPacking.fromMillis(-4611686018427387903L);

    /**
     * Here millis is in milliseconds and nanos is in nanoseconds. For example, 5 ms plus 2,500,000
     * ns gives totalMillis = 7 and (7,000,000 + 500,000) << 1 = 15,000,000.
     */
    public static final long addDurations(long millis, long nanos) {
        long carryMillis = nanos / 1000000L;
        long totalMillis = DurationPacking.addMillis(millis, carryMillis);
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            return totalMillis * 1000000L + (nanos - carryMillis * 1000000L) << 1;
        }
        return DurationPacking.fromMillis(totalMillis);
    }

    /**
     * When both units match, the values add directly. Nanosecond sums stay in nanoseconds if they
     * fit, or else drop to milliseconds. Millisecond sums go back to nanoseconds when they are
     * small enough. Mixed units go to addDurations with the millisecond operand first. For
     * example, 3 ms plus 2 ns becomes addDurations(3, 2), which returns (3,000,000 + 2) << 1.
     */
    public static final long addDurationsSigned(long first, long second) {
        int firstUnit = ((int) first) & 1;
        int secondUnit = ((int) second) & 1;
        if (firstUnit == secondUnit) {
            if (secondUnit == 0) {
                long sumNanos = (first >> 1) + (second >> 1);
                if (-4611686018426999999L <= sumNanos && sumNanos < 4611686018427000000L) {
                    return sumNanos << 1;
                }
                return DurationPacking.fromMillis(sumNanos / 1000000);
            }
            long sumMillis = DurationPacking.addMillis(first >> 1, second >> 1);
            if (sumMillis != 9223372036854759646L) {
                // A sum equal to the millisecond amount of INFINITE or NEG_INFINITE is kept as is.
                // Any other out-of-range sum is clamped first.
                if (sumMillis != 4611686018427387903L && sumMillis != -4611686018427387903L) {
                    if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
                        return (sumMillis * 1000000) << 1;
                    }
                    return DurationPacking.fromMillis(CommonUtils.clampMillis(sumMillis));
                }
                return DurationPacking.fromMillis(sumMillis);
            }
            Logger.illegalArgument("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        if (firstUnit == 1) {
            return addDurations(first >> 1, second >> 1);
        }
        return addDurations(second >> 1, first >> 1);
    }

    public long value;
}
