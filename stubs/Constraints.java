package unnamed;

/** Stand-in for androidx.compose.ui.unit.Constraints, boxed: the packed value. */
public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static int maxWidth(long constraints) {
        return Bounds.widthOf(constraints);
    }

    public static int maxHeight(long constraints) {
        return Bounds.heightOf(constraints);
    }

    public static long create(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        int focus = (int) (constraints & 3);
        int bits = ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
        if ((defaults & 1) != 0) {
            minWidth = (int) (constraints >> 2) & ((1 << (13 + bits)) - 1);
        }
        if ((defaults & 2) != 0) {
            maxWidth = Bounds.widthOf(constraints);
        }
        if ((defaults & 4) != 0) {
            minHeight = (int) (constraints >> (15 + bits)) & ((1 << (18 - bits)) - 1);
        }
        if ((defaults & 8) != 0) {
            maxHeight = Bounds.heightOf(constraints);
        }
        int width = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        focus = width < 0x1FFF ? 0 : width < 0x7FFF ? 1 : width < 0xFFFF ? 2 : 3;
        int heightOffset = 15 + ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
        long maxW = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        long maxH = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1;
        return focus | ((long) minWidth << 2) | (maxW << 33) | ((long) minHeight << heightOffset) | (maxH << (heightOffset + 31));
    }
}
