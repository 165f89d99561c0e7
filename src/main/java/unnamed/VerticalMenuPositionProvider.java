/*
 * Computes a menu's top y from the anchor bounds. The anchor alignment picks a point within the
 * anchor's height. The menu alignment's point within the menu height is subtracted so that the two
 * points line up, and offset is added. Equality, hashing and toString cover both alignments and
 * the offset.
 */
package unnamed;

public final class VerticalMenuPositionProvider implements VerticalPosition {
    public final AxisAlignment anchorAlignment;
    public final AxisAlignment menuAlignment;
    public final int offset;

    public VerticalMenuPositionProvider(AxisAlignment menuAlignment, AxisAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(IntRect anchorBounds, long windowSize, int menuHeight) {
        // E.g. anchor top 200 with the anchor alignment giving 50, the menu alignment giving 20
        // and offset 8 yields 50 + 200 − 20 + 8 = 238; windowSize is not read.
        return this.anchorAlignment.align(0, anchorBounds.height()) + anchorBounds.top + (-this.menuAlignment.align(0, menuHeight)) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalMenuPositionProvider) {
            VerticalMenuPositionProvider other = (VerticalMenuPositionProvider) obj;
            if (this.menuAlignment.equals(other.menuAlignment) && this.anchorAlignment.equals(other.anchorAlignment) && this.offset == other.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the menu alignment's bias, then the anchor alignment's bias, with multiplier 31
        // and adds the offset's hash, matching the fields equals compares.
        return Integer.hashCode(this.offset) + StringFormat.mixFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
