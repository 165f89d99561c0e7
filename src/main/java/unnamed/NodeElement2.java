/*
 * A modifier element that creates and updates CoroutineHolder nodes holding the updater function.
 * create wires the new holder to a DelegatingNode whose callback is an action bound to that
 * holder. update only replaces the worker on an existing node. Equality compares the updater by
 * reference, so a new function instance gives an unequal element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class NodeElement2 extends ModifierNodeElement {
    public final Function2 updater;

    public NodeElement2(Function2 updater) {
        this.updater = updater;
    }

    @Override
    public final ModifierNodeBase create() {
        CoroutineHolder nodeCoroutineState = new CoroutineHolder();
        nodeCoroutineState.worker = this.updater;
        ActionLambda action = new ActionLambda(2, nodeCoroutineState);
        DelegatingNode delegatingNode = new DelegatingNode();
        delegatingNode.callback = action;
        nodeCoroutineState.delegate(delegatingNode);
        return nodeCoroutineState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NodeElement2) && this.updater == ((NodeElement2) obj).updater;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        CoroutineHolder nodeCoroutineState = (CoroutineHolder) node;
        // The existing node is reused; only its worker changes, while its delegating node and
        // callback stay as created.
        nodeCoroutineState.worker = this.updater;
    }

    @Override
    public final int hashCode() {
        return this.updater.hashCode();
    }
}
