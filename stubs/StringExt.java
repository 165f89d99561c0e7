package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for a facade of kotlin-stdlib's text functions (kotlin.text.StringsKt). */
public final class StringExt {
    private StringExt() {}

    public static CharSequence trimWhitespace(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
