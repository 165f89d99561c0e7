package unnamed;

/** Stand-in for foundation's Selection: its start and end anchors. */
public final class SelectionInfo {
    public final AnchorInfo startHandle;
    public final AnchorInfo endHandle;

    public SelectionInfo(AnchorInfo startHandle, AnchorInfo endHandle) {
        this.startHandle = startHandle;
        this.endHandle = endHandle;
    }
}
