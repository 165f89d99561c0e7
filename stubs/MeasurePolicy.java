package unnamed;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy of a Column, Row or Box: the LinearLayout's orientation and gravity. */
public class MeasurePolicy {
    public final int orientation;
    public final int gravity;

    public MeasurePolicy(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }
}
