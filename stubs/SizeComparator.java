package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Size's equality of packed sizes. */
public final class SizeComparator {
    private SizeComparator() {}

    public static boolean sameSize(long size, long other) {
        return size == other;
    }
}
