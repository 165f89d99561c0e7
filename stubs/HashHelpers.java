package unnamed;

/** Stand-in for a shared helper for data-class hashing: {@code (hash + value.hashCode()) * factor}. */
public final class HashHelpers {
    private HashHelpers() {}

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}
