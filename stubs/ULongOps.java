package unnamed;

/** Stand-in for the ULong equality of Color values (Color.equals-impl0). */
public final class ULongOps {
    private ULongOps() {}

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
