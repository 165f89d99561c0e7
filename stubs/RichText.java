package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString: its text. */
public final class RichText {
    public final String text;

    public RichText(String text) {
        this.text = text;
    }
}
