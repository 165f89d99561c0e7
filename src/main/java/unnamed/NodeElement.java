/*
 * Element that creates CallbackNode instances carrying its callback and, on update, swaps in the
 * new callback and invalidates the node.
 */
package unnamed;

public final class NodeElement extends ElementFactory {
    public final NodeCallback callback;

    public NodeElement(NodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final UiNode create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares callbacks by reference, which stays consistent with hashCode because
        // the same instance always hashes the same.
        if (this != obj) {
            return (obj instanceof NodeElement) && this.callback == ((NodeElement) obj).callback;
        }
        return true;
    }

    @Override
    public final void update(UiNode node) {
        CallbackNode callbackNode = (CallbackNode) node;
        callbackNode.callback = this.callback;
        NodeUpdates.invalidate(callbackNode);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
