package unnamed;

/** Stand-in for androidx.compose.ui.text.input.TextFieldValueKt.getSelectedText. */
public final class FieldValues {
    private FieldValues() {}

    public static StyledText selectedText(TextFieldValue value) {
        return new StyledText(value.text.substring(Math.min(value.selection.start, value.selection.end),
                Math.max(value.selection.start, value.selection.end)));
    }
}
