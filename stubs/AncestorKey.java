package unnamed;

/** Stand-in for the traversal key MessageHandler's kind 5 finds its ancestor node by. */
public final class AncestorKey {
    public static final AncestorKey INSTANCE = new AncestorKey();
}
