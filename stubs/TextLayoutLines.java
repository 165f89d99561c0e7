package unnamed;

/** Stand-in for androidx.compose.ui.text.TextLayoutResult: its MultiParagraph and line edges. */
public abstract class TextLayoutLines {
    public MultiParagraph index;

    public abstract float minAt(int line);

    public abstract float maxAt(int line);
}
