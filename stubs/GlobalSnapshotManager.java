package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for androidx.compose.ui.platform.GlobalSnapshotManager: its started flag. */
public final class GlobalSnapshotManager {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private GlobalSnapshotManager() {}
}
