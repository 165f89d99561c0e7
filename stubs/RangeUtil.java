package unnamed;

/** Stand-in for the getters of androidx.compose.ui.text.TextRange: collapsed and max. */
public final class RangeUtil {
    private RangeUtil() {}

    public static boolean isCollapsed(TextRange range) {
        return range.start == range.end;
    }

    public static int upperBound(TextRange range) {
        return Math.max(range.start, range.end);
    }
}
