package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for the facade of kotlin-stdlib's text functions (kotlin.text.StringsKt). */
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

    /** {@code text.chunked(size)}. */
    public static java.util.ArrayList chunked(CharSequence text, int size) {
        return new java.util.ArrayList(StringsKt.chunked(text, size));
    }

    /** {@code indexOf$default}: bit 2 of the mask leaves startIndex at 0, bit 4 ignoreCase at false. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** {@code hex.padStart(4, '0')}: the log writes flags 0x104 as 0104. */
    public static String formatHex(String hex) {
        return StringsKt.padStart(hex, 4, '0');
    }
}
