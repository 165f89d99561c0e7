package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString as the library files hand it on: its text. */
public class ChatContext {
    public final String text;

    public ChatContext(String text) {
        this.text = text;
    }
}
