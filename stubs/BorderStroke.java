package unnamed;

/** Stand-in for androidx.compose.foundation.BorderStroke. */
public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
