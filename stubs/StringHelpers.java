package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for a facade of kotlin-stdlib's text functions (kotlin.text.StringsKt). */
public final class StringHelpers {
    private StringHelpers() {}

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }
}
