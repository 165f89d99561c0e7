package unnamed;

/** Stand-in for shared helpers for string concatenation and data-class hashing. */
public final class LangHelpers {
    private LangHelpers() {}

    public static String concat3(Object a, Object b, Object c) {
        return BuilderUtil.concat(a, b, c);
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return BuilderUtil.concat(a, b, c, d, e);
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
