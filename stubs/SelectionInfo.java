package unnamed;

/** Stand-in for foundation's Selection: its start and end anchors. */
public final class SelectionInfo {
    public final HandleInfo startHandle;
    public final HandleInfo endHandle;

    public SelectionInfo(HandleInfo startHandle, HandleInfo endHandle) {
        this.startHandle = startHandle;
        this.endHandle = endHandle;
    }
}
