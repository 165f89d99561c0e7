package unnamed;

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt. */
public final class RoundedOutlines {
    private RoundedOutlines() {}

    public static RoundedOutline of(float radius) {
        return new RoundedOutline(radius);
    }
}
