package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that makes and updates its node. */
public abstract class ModifierNodeElement extends UiModifier {
    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);

    public ModifierNodeBase createNode() {
        return create();
    }

    public void updateNode(ModifierNodeBase node) {
        update(node);
    }

    public void update(ElementNode node) {
        update((ModifierNodeBase) node);
    }
}
