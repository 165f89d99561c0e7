package unnamed;

/** Stand-in for androidx.compose.ui.text.input.TextFieldValue (text and selection). */
public final class TextValue {
    public final String text;
    public final TextRange selection;

    public TextValue(String text, TextRange selection) {
        this.text = text;
        this.selection = selection;
    }
}
