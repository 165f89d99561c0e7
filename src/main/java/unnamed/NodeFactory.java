/*
 * Modifier element that creates a NodeImpl over its source. Update leaves an existing node as it
 * is, and create and update forward to createNode and updateNode.
 */
package unnamed;

public final class NodeFactory extends ModifierNodeElement {
    public final NodeSource source;

    public NodeFactory(NodeSource source) {
        this.source = source;
    }

    @Override
    public final ModifierNodeBase createNode() {
        return new NodeImpl(this.source);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by identity only, while the hash follows source. Two elements with the same
        // source therefore hash alike but compare unequal.
        return other == this;
    }

    @Override
    public final void updateNode(ModifierNodeBase node) {
        NodeImpl impl = (NodeImpl) node;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final ModifierNodeBase create() {
        return createNode();
    }

    @Override
    public final void update(ModifierNodeBase node) {
        updateNode(node);
    }
}
