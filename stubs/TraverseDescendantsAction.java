/*
 * Holds only ContinueTraversal, while Compose also has SkipSubtreeAndContinueTraversal and
 * CancelTraversal.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction. */
public enum TraverseDescendantsAction {
    ContinueTraversal
}
