package unnamed;

/** Stand-in for androidx.compose.ui.node.NodeCoordinator.HitTestSource. */
public interface HitTestSource {
    boolean shouldHitTest(LayoutNode node);

    void hitTestChild(LayoutNode node, long pointer, HitTestResult result, int pointerType, boolean isInLayer);

    boolean shouldStopAt(HitTestResult result, LayoutNode node);
}
