package unnamed;

/** Stand-in for TextRange.equals-impl: two ranges are equal when their ends are. */
public final class TextRanges {
    public static boolean equal(TextRange first, TextRange second) {
        return first.start == second.start && first.end == second.end;
    }
}
