package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Color (boxed; ARGB as the Compose stand-in keeps colours) and its companion constants. */
public final class ColorValue {
    public static final long unspecified = 16L;
    public static final long UNSPECIFIED = 16L;
    public static final int defaultHash = 0;
    public static final int stability = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static String toDisplayString(long color) {
        // Hex of the long here; Compose's Color.toString prints components and colour space.
        return "Color(" + Long.toHexString(color) + ")";
    }

    public static long withAlpha(float alpha, long color) {
        return (color & 0xFFFFFFL) | ((long) Math.round(alpha * 255.0f) << 24);
    }
}
