package unnamed;

/** Stand-in for androidx.compose.ui.text.android.selection.SegmentFinder. */
public abstract class SegmentFinder {
    public abstract int nextBoundary(int offset);

    public abstract int previousBoundary(int offset);
}
