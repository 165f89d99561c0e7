package unnamed;

/** Stand-in for Compose UI's LayoutNodeSubcompositionsState: n = slot id to node, j = node to node state. */
public final class LayoutNodeSubcompositionsState {
    public final ScatterMap n = new ScatterMap();
    public final ScatterMap j = new ScatterMap();
}
