package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Function1 group whose kind 14 is the drag-end visitor; it goes on to the next node. */
public final class TraversalCallback implements Function1 {
    public TraversalCallback(int kind, SessionFlow event) {
    }

    @Override
    public Object invoke(Object node) {
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
