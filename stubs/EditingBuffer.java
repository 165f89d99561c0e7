package unnamed;

/** Stand-in for androidx.compose.ui.text.input.EditingBuffer: the composing region (-1 when there is none). */
public final class EditingBuffer {
    public int composingStart = -1;
    public int composingEnd = -1;
}
