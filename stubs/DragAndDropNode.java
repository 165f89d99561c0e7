package unnamed;

/** Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode as the root DragEventHandler routes events to; it takes no transfer. */
public final class DragAndDropNode {
    public long packedSize;

    public void onStarted() {
    }

    public void onEntered() {
    }

    public void onMoved(SessionFlow event) {
    }

    public void onExited() {
    }

    public boolean onDropped() {
        return false;
    }
}
