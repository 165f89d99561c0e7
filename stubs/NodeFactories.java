package unnamed;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion. */
public final class NodeFactories {
    public static final NodeFactories companion = new NodeFactories();

    private NodeFactories() {}
}
