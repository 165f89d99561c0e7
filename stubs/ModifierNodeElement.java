package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that makes and updates its node. */
public abstract class ModifierNodeElement extends UiModifier {
    public abstract AnimationState2 create();

    public abstract void update(AnimationState2 node);

    public AnimationState2 createNode() {
        return create();
    }

    public void updateNode(AnimationState2 node) {
        update(node);
    }

    public void update(ElementNode node) {
        update((AnimationState2) node);
    }
}
