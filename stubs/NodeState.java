package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsNode: its configuration. */
public final class NodeState {
    public final SemanticsConfiguration config = new SemanticsConfiguration();
}
