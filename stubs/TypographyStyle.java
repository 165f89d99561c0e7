package unnamed;

/** Stand-in for androidx.compose.ui.text.TextStyle: the font size in sp (0 leaves the view's default). */
public final class TypographyStyle {
    public final float fontSize;

    public TypographyStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
