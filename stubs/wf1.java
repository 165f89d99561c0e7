package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateRecord: assign and create. */
public abstract class wf1 {
    /**
     * Ignores snapshotId, whereas Compose's StateRecord stores it.
     */
    public wf1(long snapshotId) {}

    public abstract void assign(wf1 value);

    public abstract wf1 create(long snapshotId);
}
