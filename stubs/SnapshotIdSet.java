package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet (no members used). */
public final class SnapshotIdSet {}
