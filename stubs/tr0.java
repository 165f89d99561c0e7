package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset boxed: x and y floats packed in a long. */
public final class tr0 {
    public final long a;

    public tr0(long a) {
        this.a = a;
    }

    public static long e(long offset, long other) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) other);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
