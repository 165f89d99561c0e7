package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for a facade of kotlin-stdlib's text functions (kotlin.text.StringsKt). */
public final class TextMatch {
    private TextMatch() {}

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
