package unnamed;

/** Stand-in for androidx.compose.ui.node.UiApplier: the root node it applies to. */
public final class RootLayoutNodeWrapper {
    public final LayoutNode root;

    public RootLayoutNodeWrapper(LayoutNode root) {
        this.root = root;
    }
}
