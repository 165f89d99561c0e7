package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates: isAttached, localBoundingBoxOf, localPositionOf. */
public interface TransformSpec {
    boolean isActive();

    FloatRect intersect(TransformSpec source, boolean clipBounds);

    long mapPoint(TransformSpec source, long position);
}
