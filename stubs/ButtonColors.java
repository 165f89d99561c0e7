package unnamed;

/** Stand-in for androidx.compose.material3.ButtonColors: container and content colour (0: the view's own). */
public class ButtonColors {
    public final long containerColor;
    public final long contentColor;

    public ButtonColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
