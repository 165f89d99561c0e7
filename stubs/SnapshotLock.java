package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's lock, global snapshot, validateOpen and mergedReadObserver. */
public final class SnapshotLock {
    public static final Object lock = new Object();
    public static final SnapshotHolder holder = new SnapshotHolder();

    private SnapshotLock() {}

    /**
     * This checks only the disposed flag, while Compose's validateOpen checks the snapshot's id
     * against the set of open snapshots.
     */
    public static void checkOpen(Snapshot snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    public static ShutdownTask mergeObservers(ShutdownTask observer, ShutdownTask parent, boolean mergeParent) {
        ShutdownTask other = mergeParent ? parent : null;
        if (observer == null || other == null || observer == other) {
            return observer != null ? observer : other;
        }
        return new ShutdownTask() {
            @Override
            public Object invoke(Object state) {
                observer.invoke(state);
                return other.invoke(state);
            }
        };
    }
}
