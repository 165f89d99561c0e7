package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

/** Stand-in for the drag-start visitor DragEventHandler runs over its nodes; no node takes the transfer here. */
public final class DragStartVisitor implements Function1 {
    public DragStartVisitor(SessionFlow event, DragAndDropNode root, Ref.BooleanRef accepted) {
    }

    @Override
    public Object invoke(Object node) {
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
