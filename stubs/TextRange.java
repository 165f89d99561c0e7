package unnamed;

/** Stand-in for androidx.compose.ui.text.TextRange. */
public final class TextRange {
    public final int start;
    public final int end;

    /**
     * Negative ends are accepted here; Compose's TextRange rejects them.
     */
    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
