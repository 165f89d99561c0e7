package unnamed;

/** Stand-in for androidx.compose.ui.layout.Placeable (its measured size) and, as statics, Constraints' maxWidth and maxHeight. */
public class Bounds {
    public int width;
    public int height;

    public static int widthOf(long constraints) {
        int width = (int) (constraints >> 33) & ((1 << (13 + focusBits(constraints))) - 1);
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }

    public static int heightOf(long constraints) {
        int bits = focusBits(constraints);
        int height = (int) (constraints >> (46 + bits)) & ((1 << (18 - bits)) - 1);
        return height == 0 ? Integer.MAX_VALUE : height - 1;
    }

    private static int focusBits(long constraints) {
        int focus = (int) (constraints & 3);
        return ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
    }
}
