package unnamed;

/** Stand-in for androidx.compose.foundation.BorderStroke. */
public final class Outline {
    public final float width;
    public final FillBrush brush;

    public Outline(float width, FillBrush brush) {
        this.width = width;
        this.brush = brush;
    }
}
