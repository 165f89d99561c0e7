package unnamed;

/** Stand-in for the static operations of androidx.compose.ui.unit.IntOffset (x in the high 32 bits, y in the low). */
public final class OffsetPacker {
    /** An IntOffset's packed value, as ActionTask 14 boxes it. */
    public long packed;

    private OffsetPacker() {}

    public OffsetPacker(long packed) {
        this.packed = packed;
    }

    public static long add(long a, long b) {
        return ((long) ((int) (a >> 32) + (int) (b >> 32)) << 32) | (((int) a + (int) b) & 0xFFFFFFFFL);
    }

    public static long plus(long a, long b) {
        return add(a, b);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
