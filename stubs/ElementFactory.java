package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement as NodeElement extends it. */
public abstract class ElementFactory {
    public abstract UiNode create();

    public abstract void update(UiNode node);
}
