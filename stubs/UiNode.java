package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node as NodeElement makes it. */
public abstract class UiNode {
    /** The node's modifier chain (ActionTask 19). */
    public NodeChain nodeChain;
}
