package unnamed;

/** Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: its semantics node. */
public final class SemanticsNodeWithAdjustedBounds {
    public NodeState state;
}
