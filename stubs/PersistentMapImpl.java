package unnamed;

/** Stand-in for the persistent hash map a PersistentHashMap builder publishes. */
public final class PersistentMapImpl extends PersistentMapBase {
    public PersistentMapImpl(MapTrieNode node, int count) {
        super(node, count);
    }
}
