package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Rect (EMPTY = Rect.Zero). */
public final class FloatRect {
    public static final FloatRect EMPTY = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);

    /**
     * Equality is identity, unlike Compose's data-class Rect.
     */
    public final float minX;
    public final float minY;
    public final float maxX;
    public final float maxY;

    public FloatRect(float minX, float minY, float maxX, float maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }
}
