package unnamed;

/** Stand-in for Compose UI's LayoutNodeSubcompositionsState: slotIdToNode and nodeToNodeState. */
public final class LayoutNodeSubcompositionsState {
    public final ScatterMap slotIdToNode = new ScatterMap();
    public final ScatterMap nodeToNodeState = new ScatterMap();
}
