package unnamed;

/** Stand-in for androidx.compose.ui.unit.Velocity(x, y): two floats packed in a long. */
public final class VelocityKt {
    private VelocityKt() {}

    public static long Velocity(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
