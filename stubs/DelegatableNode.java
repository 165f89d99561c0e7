package unnamed;

/** Stand-in for androidx.compose.ui.node.DelegatableNode, what IndicationNodeFactory makes (no members are used). */
public interface DelegatableNode {
}
