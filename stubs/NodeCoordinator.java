package unnamed;

/** Stand-in for androidx.compose.ui.node.LookaheadCapablePlaceable (LayoutWrapper is the real NodeCoordinator). */
public abstract class NodeCoordinator extends PlaceableScope {
    public boolean skipAlignment;
    public boolean isShallow;
    public boolean isPlaced;
    public boolean needsLayout;

    public static void invalidate(LayoutWrapper wrapper) {
    }

    public void processMeasureResult(MeasureResult result) {
    }

    /** The measured IntSize and whether the owning node is attached (ActionTask 7). */
    public long measuredSize;
    public boolean attached = true;

    public AttachedNode getOwnerNode() {
        return new AttachedNode(attached);
    }
}
