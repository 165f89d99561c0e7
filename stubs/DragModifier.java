package unnamed;

/** Stand-in for the modifier DragEventHandler makes for its root node. */
public final class DragModifier {
    public DragModifier(DragEventHandler owner) {
    }
}
