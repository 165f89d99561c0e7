package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.Snapshot as SnapshotSupport hands it out (no members used). */
public final class SnapshotHandle {}
