package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString (its text). */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
