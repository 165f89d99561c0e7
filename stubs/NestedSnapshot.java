package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.NestedReadonlySnapshot: a read-only snapshot inside its parent. */
public final class NestedSnapshot extends Snapshot {
    public NestedSnapshot(long id, SnapshotIdSet invalidSet, ShutdownTask observer, Snapshot parent) {
        super(id, invalidSet);
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }
}
