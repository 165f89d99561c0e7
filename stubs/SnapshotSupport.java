package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotKt as SubListView uses it: lock, current snapshot, readable/writable record, write notice. */
public final class SnapshotSupport {
    public static final Object lock = new Object();

    private SnapshotSupport() {}

    public static SnapshotHandle currentSnapshot() {
        return new SnapshotHandle();
    }

    public static StateRecord readable(StateRecord record) {
        return record;
    }

    public static StateRecord writableRecord(StateRecord record, Object state, SnapshotHandle snapshot) {
        return record;
    }

    /**
     * Empty here; Compose calls the snapshot's write observer.
     */
    public static void notifyWrite(SnapshotHandle snapshot, Object state) {}
}
