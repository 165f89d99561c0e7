package unnamed;

/** Stand-in for androidx.compose.ui.unit.TextUnit: sp packed as the real class packs it (unit bit, float bits). */
public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
