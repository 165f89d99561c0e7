package unnamed;

/** Stand-in for androidx.compose.ui.node.DelegatingNode as CoroutineHolder extends it (NodeElement2 makes it as a node and hands it a delegate). */
public abstract class CoroutineBase extends ModifierNodeBase {
    public void delegate(ModifierNodeBase node) {
    }
}
