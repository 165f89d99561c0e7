package unnamed;

/** Stand-in for the node NodeFactory makes from its source. */
public final class NodeImpl extends ModifierNodeBase {
    public NodeImpl(NodeSource source) {
    }
}
