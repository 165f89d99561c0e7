package unnamed;

/** Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: its semantics node. */
public final class NodeStateHolder {
    public NodeState state;
}
