package unnamed;

/** Stand-in for the equality of Color values (Color.equals-impl0). */
public final class LongEquality {
    private LongEquality() {}

    public static boolean same(long a, long b) {
        return a == b;
    }
}
