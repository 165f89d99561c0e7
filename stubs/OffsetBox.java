package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset (boxed: two floats packed, x in the high 32 bits). */
public final class OffsetBox {
    public final long value;

    public OffsetBox(long value) {
        this.value = value;
    }

    public static long plus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
