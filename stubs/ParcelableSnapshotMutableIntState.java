package unnamed;

/** Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableIntState as ParcelCreator reads it. */
public final class ParcelableSnapshotMutableIntState {
    public ParcelableSnapshotMutableIntState(int value) {
    }
}
