package unnamed;

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (the int is the defaults mask). */
public final class RoundedShape implements Shape {
    public RoundedShape(int defaults, Object corner) {}
}
