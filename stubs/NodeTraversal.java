package unnamed;

/** Stand-in for Compose's findNearestAncestor(node, key); the views keep no node tree, so there is none. */
public final class NodeTraversal {
    /**
     * Always null, unlike findNearestAncestor, which returns the nearest matching ancestor.
     */
    public static Object findAncestor(RecoveryTarget node, AncestorKey key) {
        return null;
    }
}
