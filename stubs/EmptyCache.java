package unnamed;

/** Stand-in for androidx.collection's empty ObjectIntMap. */
public final class EmptyCache {
    public static final SnapshotCache instance = new SnapshotCache();

    private EmptyCache() {}
}
