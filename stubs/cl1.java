package unnamed;

/** Stand-in for androidx.compose.ui.unit.Velocity(x, y): two floats packed in a long. */
public final class cl1 {
    private cl1() {}

    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
