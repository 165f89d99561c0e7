package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate: its alignment lines. */
public class LookaheadPassDelegate {
    public final AlignmentLines alignmentTracker = new AlignmentLines();

    public void onNodePositioned() {
    }
}
