package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for a facade of kotlin-stdlib's text functions (kotlin.text.StringsKt). */
public final class TextOps {
    private TextOps() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** {@code hex.padStart(4, '0')}. */
    public static String formatHex(String hex) {
        return StringsKt.padStart(hex, 4, '0');
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** {@code split$default}: bit 4 of the mask leaves the limit at its default, 0. */
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
