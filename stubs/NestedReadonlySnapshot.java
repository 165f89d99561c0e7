package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.NestedReadonlySnapshot: a read-only snapshot inside its parent. */
public final class NestedReadonlySnapshot extends Snapshot {
    /**
     * Drops observer and parent, unlike Compose, which keeps both.
     */
    public NestedReadonlySnapshot(long id, SnapshotIdSet invalidSet, ShutdownTask observer, Snapshot parent) {
        super(id, invalidSet);
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }
}
