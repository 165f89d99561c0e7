package unnamed;

import java.util.List;

/** Stand-in for foundation's TextFieldKeyInput: the field's value and state; apply commits typed text over the selection and reports the new value. */
public final class TextFieldKeyInput {
    public final TextPreparedSelectionState buffer = new TextPreparedSelectionState();
    public final DeadKeyCombiner deadKeys = new DeadKeyCombiner();
    public final UndoState undo = new UndoState();
    public final TextState textState = new TextState();
    public boolean editable;
    public TextFieldValue value;
    public PositionMapping offsetMapping;
    public ShutdownTask onValueChange;

    public void apply(List commands) {
        TextFieldValue current = value;
        // Unlike foundation, each command must be a CommitTextCommand (others fail the cast), and
        // no undo snapshot is taken.
        for (Object command : commands) {
            String text = ((CommitTextCommand) command).text;
            int start = Math.min(current.selection.start, current.selection.end);
            int end = Math.max(current.selection.start, current.selection.end);
            int cursor = start + text.length();
            current = new TextFieldValue(current.text.substring(0, start) + text + current.text.substring(end), new TextRange(cursor, cursor));
        }
        onValueChange.handle(current);
    }

    public static final class UndoState {
        public boolean changed;
    }

    public static final class TextState {
        public TextLayoutResultProxy layout;

        public TextLayoutResultProxy getLayout() {
            return layout;
        }
    }
}
