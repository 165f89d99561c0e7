package unnamed;

/** Stand-in for androidx.compose.ui.node.UiApplier: the root node it applies to. */
public final class UiApplier {
    public final LayoutNode root;

    public UiApplier(LayoutNode root) {
        this.root = root;
    }
}
