package unnamed;

/** Stand-in for androidx.compose.ui.text.AndroidParagraph: its text and layout. */
public final class AndroidParagraph {
    public CharSequence content;
    public TextLayoutHolder holder;
}
