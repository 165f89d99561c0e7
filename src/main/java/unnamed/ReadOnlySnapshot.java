/*
 * A read-only snapshot that counts references starting at one and throws on any write. dispose
 * drops its own reference and then releases its records under the snapshot lock. A nested snapshot
 * reuses this id and invalid set, with the given observer merged with the parent.
 */
package unnamed;

public final class ReadOnlySnapshot extends Snapshot {
    public final ShutdownTask parent;
    public int refCount;

    public ReadOnlySnapshot(long id, SnapshotIdSet invalid, ShutdownTask parent) {
        super(id, invalid);
        this.parent = parent;
        this.refCount = 1;
    }

    @Override
    public final ShutdownTask getNextSnapshot() {
        return null;
    }

    @Override
    public final ShutdownTask getParent() {
        return this.parent;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void retain() {
        this.refCount++;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes later dispose calls do nothing. The reference is released before
        // the flag is set.
        if (!disposed) {
            release();
            disposed = true;
            synchronized (SnapshotLock.lock) {
                releaseRecords();
            }
        }
    }

    @Override
    public final void release() {
        // onReleased runs each time the count falls to zero. For example, after one retain, the
        // second of two releases triggers it.
        int count = this.refCount - 1;
        this.refCount = count;
        if (count == 0) {
            onReleased();
        }
    }

    @Override
    public final void discard() {
    }

    @Override
    public final void write(StateRecord record) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(ShutdownTask observer) {
        SnapshotLock.checkOpen(this);
        return new NestedReadonlySnapshot(this.id, this.invalidSet, SnapshotLock.mergeObservers(observer, this.parent, true), this);
    }
}
