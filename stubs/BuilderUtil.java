package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Locale;

import kotlin.text.StringsKt;

/** Stand-in for shared helpers for string building and data-class hashing (StringBuilder, kotlin.text.StringsKt). */
public final class BuilderUtil {
    private BuilderUtil() {}

    public static String concat(Object... parts) {
        return of(parts).toString();
    }

    public static String format(Object... parts) {
        return of(parts).toString();
    }

    public static StringBuilder of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static void appendFields(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }

    public static String appendWith(StringBuilder builder, Object... parts) {
        appendFields(builder, parts);
        return builder.toString();
    }

    /** {@code prefix + a + infix + b}. */
    public static String concatInts(int a, int b, String prefix, String infix) {
        return prefix + a + infix + b;
    }

    public static IllegalStateException illegalStateException(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }

    /** {@code text.lowercase(locale).replace(oldValue, newValue, ignoreCase)}. */
    public static String lowercaseReplace(String text, Locale locale, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text.toLowerCase(locale), oldValue, newValue, ignoreCase);
    }

    public static String lowercaseAndReplace(String text, Locale locale, String oldValue, String newValue, boolean ignoreCase) {
        return lowercaseReplace(text, locale, oldValue, newValue, ignoreCase);
    }

    /** {@code (hash + value.hashCode()) * factor}. */
    public static int mix(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /**
     * Never calls setter in this stub, so no node gets the key hash; in Compose the setter applies
     * it.
     */
    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
    }
}
