package unnamed;

/** Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableLongState as ParcelCreator reads it. */
public final class LongHolder {
    public LongHolder(long value) {
    }
}
