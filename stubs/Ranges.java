// Stand-in for androidx.compose.ui.text.TextRangeKt: TextRange(start, end).
package unnamed;

public final class Ranges {
    private Ranges() {}

    public static TextRange of(int start, int end) {
        return new TextRange(start, end);
    }
}
