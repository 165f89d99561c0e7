/*
 * Converts points between two TransformSpec coordinate spaces and asks TextLayoutLines which index
 * or line a point falls on. Points are packed into a long, with the x float's bits in the high 32
 * and the y float's bits in the low 32. clampToBounds first limits a point to the visible
 * rectangle. transformForward and transformBackward then map it only when both transforms are set
 * and active, and otherwise return it unchanged. sourceTransform starts null, so until a caller
 * sets it, clamping uses FloatRect.EMPTY and both transforms are identity.
 */
package unnamed;

public final class ViewportTransform {
    /**
     * Public and mutable; callers assign it after construction.
     */
    public TransformSpec sourceTransform;
    public final TextLayoutLines scale;
    public TransformSpec targetTransform;

    public ViewportTransform(TextLayoutLines scale, TransformSpec targetTransform) {
        this.scale = scale;
        this.sourceTransform = null;
        this.targetTransform = targetTransform;
    }

    // Clamps a packed (x, y) position into the currently visible bounds.
    public final long clampToBounds(long value) {
        TransformSpec source = this.sourceTransform;
        FloatRect bounds = FloatRect.EMPTY;
        // Bounds stay FloatRect.EMPTY when the source is null or inactive, or when an active
        // source has no target. Only an active source with a target can replace them, using the
        // target's intersection with the source when that is non-null.
        if (source != null) {
            FloatRect visibleRect;
            if (source.isActive()) {
                TransformSpec target = this.targetTransform;
                if (target != null) {
                    visibleRect = target.intersect(source, true);
                } else {
                    visibleRect = null;
                }
            } else {
                visibleRect = bounds;
            }
            if (visibleRect != null) {
                bounds = visibleRect;
            }
        }
        float clampedX;
        // x is the float whose bits fill the high 32 bits. With bounds minX 0 and maxX 1, a point
        // with x 1.5 is clamped to 1.
        if (Float.intBitsToFloat((int) (value >> 32)) < bounds.minX) {
            clampedX = bounds.minX;
        } else if (Float.intBitsToFloat((int) (value >> 32)) > bounds.maxX) {
            clampedX = bounds.maxX;
        } else {
            clampedX = Float.intBitsToFloat((int) (value >> 32));
        }
        float clampedY;
        if (Float.intBitsToFloat((int) (value & 4294967295L)) < bounds.minY) {
            clampedY = bounds.minY;
        } else if (Float.intBitsToFloat((int) (value & 4294967295L)) > bounds.maxY) {
            clampedY = bounds.maxY;
        } else {
            clampedY = Float.intBitsToFloat((int) (value & 4294967295L));
        }
        // y's bits are masked to 32 bits before the OR, because a negative int would otherwise
        // sign-extend into the high half and overwrite x.
        return (((long) Float.floatToRawIntBits(clampedX)) << 32) | (((long) Float.floatToRawIntBits(clampedY)) & 4294967295L);
    }

    public final int getIndexAt(long value, boolean clamp) {
        // Clamping is optional here, unlike in isInRange. The point is mapped forward before the
        // index lookup.
        long transformForward = transformForward(clamp ? clampToBounds(value) : value);
        return this.scale.index.indexAt(transformForward);
    }

    public final boolean isInRange(long value) {
        long transformForward = transformForward(clampToBounds(value));
        // The line is chosen from the transformed y alone. The point counts as in range only if
        // its x lies inclusively between that line's minAt and maxAt.
        float y = Float.intBitsToFloat((int) (transformForward & 4294967295L));
        TextLayoutLines scale = this.scale;
        int index = scale.index.lineAt(y);
        return Float.intBitsToFloat((int) (transformForward >> 32)) >= scale.minAt(index) && Float.intBitsToFloat((int) (transformForward >> 32)) <= scale.maxAt(index);
    }

    public final long transformForward(long point) {
        TransformSpec source = this.sourceTransform;
        if (source != null && source.isActive()) {
            TransformSpec target = this.targetTransform;
            if (target != null && target.isActive()) {
                return source.mapPoint(target, point);
            }
        }
        return point;
    }

    /**
     * The reverse of transformForward: it swaps the receiver and argument of mapPoint under the
     * same active checks, and returns the point unchanged if either transform is missing or
     * inactive.
     */
    public final long transformBackward(long point) {
        TransformSpec source = this.sourceTransform;
        if (source != null && source.isActive()) {
            TransformSpec target = this.targetTransform;
            if (target != null && target.isActive()) {
                return target.mapPoint(source, point);
            }
        }
        return point;
    }
}
