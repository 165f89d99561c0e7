package unnamed;

/** Stand-in for androidx.compose.ui.graphics.SolidColor. */
public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
