package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.node.TraversableNodeKt.traverseDescendants; the stand-in nodes have no children. */
public final class TreeTraversal {
    private TreeTraversal() {}

    /**
     * This visits nothing, unlike traverseDescendants, which calls the visitor on matching
     * descendant nodes.
     */
    public static void visitChildren(DragAndDropNode node, Function1 visitor) {
    }
}
