package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.Snapshot: id, invalid set, disposed flag and the members its subclasses override. */
public abstract class Snapshot {
    public final long id;
    public final SnapshotIdSet invalidSet;
    public boolean disposed;

    public Snapshot(long id, SnapshotIdSet invalidSet) {
        this.id = id;
        this.invalidSet = invalidSet;
    }

    public ShutdownTask getNextSnapshot() {
        return null;
    }

    public ShutdownTask getParent() {
        return null;
    }

    public boolean isReadOnly() {
        return false;
    }

    public void retain() {}

    public void dispose() {
        disposed = true;
    }

    public void release() {}

    public void discard() {}

    public void write(StateRecord record) {}

    /**
     * The base class always nests a read-only snapshot here, while in Compose each subclass
     * defines this method.
     */
    public Snapshot takeNestedSnapshot(ShutdownTask observer) {
        return new NestedReadonlySnapshot(id, invalidSet, observer, this);
    }

    public void onReleased() {}

    public void releaseRecords() {}
}
