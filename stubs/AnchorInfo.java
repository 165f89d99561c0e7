package unnamed;

/** Stand-in for foundation's Selection.AnchorInfo: the selectable it belongs to. */
public final class AnchorInfo {
    public final long selectableId;

    public AnchorInfo(long selectableId) {
        this.selectableId = selectableId;
    }
}
