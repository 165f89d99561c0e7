package unnamed;

/** Stand-in for helpers for string concatenation. */
public final class TextJoin {
    private TextJoin() {}

    public static StringBuilder builder(Object... parts) {
        return BuilderUtil.of(parts);
    }

    public static String concat(Object... parts) {
        return BuilderUtil.concat(parts);
    }
}
