package unnamed;

/** Stand-in for androidx.compose.ui.text.input.TextFieldValue (text and selection). */
public final class TextValue {
    public final String text;
    public final TextRange selection;

    public TextValue(String text, TextRange selection) {
        this.text = text;
        this.selection = selection;
    }

    public static TextValue copy(TextValue value, RichText text, TextRange selection, int defaults) {
        return new TextValue((defaults & 1) != 0 ? value.text : text.text, (defaults & 2) != 0 ? value.selection : selection);
    }
}
