package unnamed;

/** Stand-in for the global snapshot SnapshotLock holds (no members used). */
public final class SnapshotHolder {}
