/*
 * Rect compares by value; this, by identity.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Rect. */
public final class Region {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Region(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
