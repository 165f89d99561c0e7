package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement: d creates the node, f updates it. */
public abstract class dn0 {
    public abstract ym0 d();

    public abstract void f(ym0 node);
}
