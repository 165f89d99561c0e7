package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate: its alignment lines. */
public class LayoutNodeOwner {
    public final AlignmentLinesState alignmentTracker = new AlignmentLinesState();

    public void onNodePositioned() {
    }
}
