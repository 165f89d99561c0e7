package unnamed;

/** Stand-in for foundation's TextFieldPreparedSelection: the text and selection a key command edits, starting from the value's. */
public final class TextFieldPreparedSelection {
    public RichText text;
    public TextRange selection;

    public TextFieldPreparedSelection(TextFieldValue value, PositionMapping mapping, TextLayoutResultProxy layout, TextPreparedSelectionState buffer) {
        this.text = new RichText(value.text);
        this.selection = value.selection;
    }
}
