package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for GlobalSnapshotManager's started flag. */
public final class GlobalSnapshotManager {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private GlobalSnapshotManager() {}
}
