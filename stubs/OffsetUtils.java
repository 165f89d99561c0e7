package unnamed;

/** Stand-in for foundation's getAdjustedCoordinates: the handle position one pixel up. */
public final class OffsetUtils {
    private OffsetUtils() {}

    public static long unpack(long position) {
        float y = Float.intBitsToFloat((int) position) - 1.0f;
        return (position & 0xFFFFFFFF00000000L) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
