package unnamed;

/** Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableLongState as ParcelCreator reads it. */
public final class ParcelableSnapshotMutableLongState {
    public ParcelableSnapshotMutableLongState(long value) {
    }
}
