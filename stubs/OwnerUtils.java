package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNodeKt.requireOwner. */
public final class OwnerUtils {
    private OwnerUtils() {}

    public static Owner owner(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
