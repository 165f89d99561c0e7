package unnamed;

/** Stand-in for shared helpers for string building and data-class hashing. */
public final class Helpers {
    private Helpers() {}

    public static StringBuilder builderOf(Object... parts) {
        return BuilderUtil.of(parts);
    }

    public static void appendAll(StringBuilder builder, Object... parts) {
        BuilderUtil.appendFields(builder, parts);
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return BuilderUtil.appendWith(builder, parts);
    }

    public static String concat(Object... parts) {
        return BuilderUtil.concat(parts);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
