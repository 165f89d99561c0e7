package unnamed;

/** Stand-in for shared helpers for data-class hashing: {@code (hash + value.hashCode()) * factor}. */
public final class HashUtil {
    private HashUtil() {}

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashString(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}
