package unnamed;

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (kept and ignored by the views). */
public final class RoundedOutline {
    public final float radius;

    public RoundedOutline(float radius) {
        this.radius = radius;
    }
}
