package unnamed;

/** Stand-in for foundation's Selection.AnchorInfo: the selectable it belongs to. */
public final class HandleInfo {
    public final long selectableId;

    public HandleInfo(long selectableId) {
        this.selectableId = selectableId;
    }
}
