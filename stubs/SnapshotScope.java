package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.runtime.snapshots.Snapshot: its read observer. */
public class SnapshotScope {
    public Function1 readObserver;

    public Function1 observer() {
        return readObserver;
    }
}
