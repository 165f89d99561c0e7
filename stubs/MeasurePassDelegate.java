package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate. */
public class MeasurePassDelegate {
    public final LayoutNode owner;
    public final AlignmentLines alignmentLines = new AlignmentLines();
    public UsageByParent usage = UsageByParent.NotUsed;
    public boolean pendingRemeasure;
    public boolean pendingReplace;
    public NodeCoordinator coordinator;

    public MeasurePassDelegate(LayoutNode owner) {
        this.owner = owner;
    }

    public NodeCoordinator measureScope() {
        return coordinator;
    }

    /**
     * Empty in this stub; Compose's delegate measures the node here.
     */
    public void remeasure() {
    }

    public void placeChildren() {
    }
}
