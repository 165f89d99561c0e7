package unnamed;

/** Stand-in for androidx.compose.ui.unit.IntRect: its vertical edges. */
public final class IntRect {
    public int top;
    public int bottom;

    public int height() {
        return bottom - top;
    }
}
