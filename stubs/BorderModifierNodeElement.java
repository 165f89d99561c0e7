package unnamed;

/** Stand-in for androidx.compose.foundation.BorderModifierNodeElement: kept and ignored by the views. */
public final class BorderModifierNodeElement extends UiModifier {
    public final float width;
    public final Brush brush;
    public final OutlineShape shape;

    public BorderModifierNodeElement(float width, Brush brush, OutlineShape shape) {
        super(null, "border", 0L, width);
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
