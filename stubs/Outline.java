package unnamed;

/** Stand-in for androidx.compose.foundation.BorderStroke. */
public final class Outline {
    public final float width;
    public final Brush brush;

    public Outline(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
