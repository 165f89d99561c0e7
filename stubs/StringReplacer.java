package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin-stdlib's {@code String.replace(old, new, ignoreCase)} (kotlin.text.StringsKt). */
public final class StringReplacer {
    private StringReplacer() {}

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
