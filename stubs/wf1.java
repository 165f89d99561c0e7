package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateRecord: a = assign, b = create. */
public abstract class wf1 {
    public wf1(long snapshotId) {}

    public abstract void a(wf1 value);

    public abstract wf1 b(long snapshotId);
}
