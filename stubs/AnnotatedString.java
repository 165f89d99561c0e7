package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString as the library code hands it on: its text. */
public class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }
}
