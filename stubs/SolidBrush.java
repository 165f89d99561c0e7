package unnamed;

/** Stand-in for androidx.compose.ui.graphics.SolidColor. */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
