package unnamed;

/** Stand-in for androidx.compose.ui.text.MultiParagraph: offset for a position, line for a height. */
public abstract class MultiParagraph {
    public abstract int indexAt(long position);

    public abstract int lineAt(float y);

    /** The paragraphs' lines and a line's horizontal extent (ActionTask 27); the stand-in lays out none. */
    public ParagraphLines paragraphs;

    public float lineLeft(int line) {
        return 0.0f;
    }

    public float lineRight(int line) {
        return 0.0f;
    }
}
