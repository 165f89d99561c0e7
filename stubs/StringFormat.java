package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

/** Stand-in for R8 outlines of string building (StringBuilder concatenation, kotlin.text.StringsKt). */
public final class StringFormat {
    private StringFormat() {}

    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    /** {@code text.lowercase(locale).replace(old, new, ignoreCase)}. */
    public static String lowercaseAndReplace(String text, Locale locale, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text.toLowerCase(locale), oldValue, newValue, ignoreCase);
    }
}
