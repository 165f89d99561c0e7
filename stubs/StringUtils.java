package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for the R8 facade of kotlin-stdlib's text functions (kotlin.text.StringsKt). */
public final class StringUtils {
    private StringUtils() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** {@code split$default}: bit 4 of the mask leaves the limit at its default, 0. */
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** {@code indexOf$default}: the mask only marks arguments given at their defaults. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static List<String> chunked(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    /** {@code text.padStart(4, '0')}: hex digits widened to four. */
    public static String formatHex(String text) {
        return StringsKt.padStart(text, 4, '0');
    }
}
