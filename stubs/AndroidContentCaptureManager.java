package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Stand-in for Compose's AndroidContentCaptureManager as its change checker reads it; there is no content capture session, so it is off. */
public final class AndroidContentCaptureManager {
    public ComposeView view;
    public MutableIntSet previousNodeIds = new MutableIntSet();
    public final List<ContentCaptureEvent> pendingEvents = new ArrayList<>();
    public final ChangeSignal changeSignal = new ChangeSignal();
    public long timestamp;
    public Object previousRoot;
    public boolean checkScheduled;

    public boolean isEnabled() {
        return false;
    }

    public Set<Integer> currentSemanticsNodes() {
        return Collections.emptySet();
    }

    public void sendAppearEvents(Object root, Object previousRoot) {
    }

    public void updateTracking(Set<Integer> nodes) {
    }

    public void updateSnapshot() {
    }

    public static final class ChangeSignal {
        public boolean pending;

        /**
         * Always succeeds and only sets a flag, while a kotlinx Channel's trySend fails when its
         * buffer is full or the channel is closed.
         */
        public boolean trySend(Object value) {
            pending = true;
            return true;
        }
    }
}
