package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for another facade of kotlin-stdlib's text functions (kotlin.text.StringsKt). */
public final class StringUtils2 {
    private StringUtils2() {}

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** {@code a.equals(b, ignoreCase = true)}. */
    public static boolean textEquals(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** {@code a.equals(b, ignoreCase = true)}. */
    public static boolean equalsName(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** {@code a.equals(b, ignoreCase = true)}. */
    public static boolean matches(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
