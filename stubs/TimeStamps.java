package unnamed;

/** Stand-in for a packed-values factory SwitchFunction0 28 calls. */
public final class TimeStamps {
    private TimeStamps() {}

    public static long[] of(long a, long b, long c, long d, long e, long f, long g, long h, long i, int mask) {
        return new long[] {a, b, c, d, e, f, g, h, i};
    }
}
