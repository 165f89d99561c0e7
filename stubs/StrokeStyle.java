package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (the last int is its defaults mask). */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /**
     * Ignores the defaults mask; Compose's Stroke takes its default values for masked arguments.
     */
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
