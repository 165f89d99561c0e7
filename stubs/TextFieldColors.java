package unnamed;

/** Stand-in for androidx.compose.material3.TextFieldColors: the views show the text colour and the border colours (0: the view's own). */
public final class TextFieldColors {
    public final long textColor;
    public final long focusedBorderColor;
    public final long unfocusedBorderColor;

    public TextFieldColors(long textColor, long focusedBorderColor, long unfocusedBorderColor) {
        this.textColor = textColor;
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
    }
}
