package unnamed;

/** Stand-in for androidx.compose.ui.text.MultiParagraph: offset for a position, line for a height. */
public abstract class MultiParagraph {
    public abstract int indexAt(long position);

    public abstract int lineAt(float y);
}
