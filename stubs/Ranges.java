package unnamed;

/** Stand-in for androidx.compose.ui.text.TextRangeKt: TextRange(start, end). */
public final class Ranges {
    private Ranges() {}

    public static TextRange of(int start, int end) {
        return new TextRange(start, end);
    }
}
