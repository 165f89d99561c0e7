/*
 * Immutable rounded rectangle made of four edge coordinates plus a packed radius pair for each
 * corner. Equality and hashing cover all eight fields. toString prints one of three forms,
 * depending on whether the corners agree.
 */
package unnamed;

public final class RoundRectShape {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Each corner holds two float radii packed into one long, unpacked in toString.
     */
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    static {
        Geometry.roundRect(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRectShape(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; any value that is not a RoundRectShape, including null,
        // returns false.
        if (this != other) {
            if (other instanceof RoundRectShape) {
                RoundRectShape shape = (RoundRectShape) other;
                // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from
                // -0.0. This keeps equals consistent with the Float.hashCode used in hashCode.
                if (Float.compare(left, shape.left) == 0 && Float.compare(top, shape.top) == 0
                        && Float.compare(right, shape.right) == 0 && Float.compare(bottom, shape.bottom) == 0
                        && ArrayUtil.sameValue(topLeft, shape.topLeft) && ArrayUtil.sameValue(topRight, shape.topRight)
                        && ArrayUtil.sameValue(bottomRight, shape.bottomRight)
                        && ArrayUtil.sameValue(bottomLeft, shape.bottomLeft)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, passing 31 to each step.
        // bottomLeft is added last, with no multiplier.
        int result = Float.hashCode(this.left) * 31;
        int withTop = Helpers.hashFloat(top, result, 31);
        int withRight = Helpers.hashFloat(this.right, withTop, 31);
        int withCorners = Helpers.hashLong(Helpers.hashLong(Helpers.hashLong(Helpers.hashFloat(bottom, withRight, 31), 31, topLeft), 31, topRight), 31, bottomRight);
        return Long.hashCode(bottomLeft) + withCorners;
    }

    @Override
    public final String toString() {
        String leftText = Geometry.floatToString(left);
        String topText = Geometry.floatToString(top);
        String rightText = Geometry.floatToString(right);
        String bottomText = Geometry.floatToString(bottom);
        // The edges print as left, top, right, bottom, separated by ", ".
        String rect = Helpers.appendAndBuild(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
        long topLeft = this.topLeft;
        long topRight = this.topRight;
        boolean sameTop = ArrayUtil.sameValue(topLeft, topRight);
        long bottomRight = this.bottomRight;
        long bottomLeft = this.bottomLeft;
        // When all four corners hold the same pair, one of the two compact forms is used.
        if (sameTop && ArrayUtil.sameValue(topRight, bottomRight) && ArrayUtil.sameValue(bottomRight, bottomLeft)) {
            // the high 32 bits hold the x radius, the low 32 bits the y radius
            int xBits = (int) (topLeft >> 32);
            float x = Float.intBitsToFloat(xBits);
            int yBits = (int) (topLeft & 0xffffffffL);
            // Equal x and y, such as 4 and 4, print a single radius; 4 and 2 print x and y
            // separately. NaN never equals itself here, so NaN radii take the x/y form.
            if (x == Float.intBitsToFloat(yBits)) {
                return Helpers.concat("RoundRect(rect=", rect, ", radius=", Geometry.floatToString(Float.intBitsToFloat(xBits)), ")");
            }
            String xText = Geometry.floatToString(Float.intBitsToFloat(xBits));
            String yText = Geometry.floatToString(Float.intBitsToFloat(yBits));
            return Helpers.appendAndBuild(Helpers.builderOf("RoundRect(rect=", rect, ", x=", xText, ", y="), yText, ")");
        }
        // Corners that differ are each printed through radiusToString, going clockwise from
        // top-left.
        String topLeftText = ArrayUtil.radiusToString(topLeft);
        String topRightText = ArrayUtil.radiusToString(topRight);
        String bottomRightText = ArrayUtil.radiusToString(bottomRight);
        String bottomLeftText = ArrayUtil.radiusToString(bottomLeft);
        StringBuilder builder = Helpers.builderOf("RoundRect(rect=", rect, ", topLeft=", topLeftText, ", topRight=");
        Helpers.appendAll(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
        return Helpers.appendAndBuild(builder, bottomLeftText, ")");
    }
}
