package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's global lock, write observers and advanceGlobalSnapshot. */
public final class ComposeHostRegistry {
    public static final Object LOCK = new Object();
    public static List pending = new ArrayList();

    private ComposeHostRegistry() {}

    /**
     * Does nothing here; Compose advances the global snapshot.
     */
    public static void flush() {
    }
}
