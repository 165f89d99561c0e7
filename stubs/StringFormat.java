package unnamed;

import java.util.Locale;

/** Stand-in for helpers for string building and data-class hashing. */
public final class StringFormat {
    private StringFormat() {}

    public static StringBuilder builderOf(Object... parts) {
        return BuilderUtil.of(parts);
    }

    public static String concat(Object... parts) {
        return BuilderUtil.concat(parts);
    }

    public static String join(Object... parts) {
        return BuilderUtil.concat(parts);
    }

    public static String joinWith(Object... parts) {
        return BuilderUtil.concat(parts);
    }

    public static String lowercaseAndReplace(String text, Locale locale, String oldValue, String newValue, boolean ignoreCase) {
        return BuilderUtil.lowercaseReplace(text, locale, oldValue, newValue, ignoreCase);
    }

    public static int hashCombine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
