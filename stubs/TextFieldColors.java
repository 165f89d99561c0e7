package unnamed;

/** Stand-in for androidx.compose.material3.TextFieldColors: the views show the text colour. */
public final class TextFieldColors {
    public final long textColor;

    public TextFieldColors(long textColor) {
        this.textColor = textColor;
    }
}
