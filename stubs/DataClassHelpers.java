package unnamed;

/** Stand-in for shared helpers for a data class's toString and hashCode. */
public final class DataClassHelpers {
    private DataClassHelpers() {}

    public static StringBuilder startToString(Object... parts) {
        return BuilderUtil.of(parts);
    }

    public static int combineHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
