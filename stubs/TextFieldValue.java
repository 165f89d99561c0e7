package unnamed;

/** Stand-in for androidx.compose.ui.text.input.TextFieldValue (text and selection). */
public final class TextFieldValue {
    public final String text;
    public final TextRange selection;

    /**
     * Unlike Compose, the selection isn't clamped to the text.
     */
    public TextFieldValue(String text, TextRange selection) {
        this.text = text;
        this.selection = selection;
    }

    public static TextFieldValue copy(TextFieldValue value, RichText text, TextRange selection, int defaults) {
        return new TextFieldValue((defaults & 1) != 0 ? value.text : text.text, (defaults & 2) != 0 ? value.selection : selection);
    }
}
