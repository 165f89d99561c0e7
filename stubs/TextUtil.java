/*
 * Static helpers that forward to BuilderUtil and StringsKt.take, plus one multiply-and-add hash
 * step.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for helpers for string building and hashing, and kotlin.text.StringsKt.take. */
public final class TextUtil {
    private TextUtil() {}

    public static StringBuilder builderOf(Object... parts) {
        return BuilderUtil.of(parts);
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return BuilderUtil.appendWith(builder, parts);
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }
}
