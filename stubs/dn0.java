package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement: d creates the node, f updates it. */
public abstract class dn0 {
    public abstract ModifierNodeBase d();

    public abstract void f(ModifierNodeBase node);
}
