package unnamed;

/** Stand-in for androidx.compose.ui.node.DelegatingNode as CoroutineHolder extends it (NodeElement2 makes it as a node and hands it a delegate). */
public abstract class CoroutineBase extends AnimationState2 {
    public void delegate(AnimationState2 node) {
    }
}
