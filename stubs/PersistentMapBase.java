package unnamed;

/** Stand-in for the persistent hash map of Compose runtime's bundled kotlinx.collections.immutable: root node and size. */
public abstract class PersistentMapBase {
    public final MapTrieNode node;
    public final int count;

    public PersistentMapBase(MapTrieNode node, int count) {
        this.node = node;
        this.count = count;
    }
}
