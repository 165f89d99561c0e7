package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset's toString on its packed form (x in the high 32 bits, y in the low). */
public final class TimeMark {
    private TimeMark() {}

    public static String format(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }

    public long value;
}
