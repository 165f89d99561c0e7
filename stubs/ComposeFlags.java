package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for GlobalSnapshotManager's started flag. */
public final class ComposeFlags {
    public static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);

    private ComposeFlags() {}
}
