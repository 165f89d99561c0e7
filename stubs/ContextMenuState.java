package unnamed;

/** Stand-in for foundation's context-menu state: its anchor's coordinates and its data. */
public class ContextMenuState {
    public final MutableState anchorCoordinates = new StateHolder2(null);
    public ContextMenuData data;
}
