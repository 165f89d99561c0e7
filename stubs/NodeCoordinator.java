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
}
