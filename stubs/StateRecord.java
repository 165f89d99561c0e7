package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateRecord (no members used). */
public abstract class StateRecord {}
