package unnamed;

/** Stand-in for foundation's context-menu data provider as ContextMenuPosition implements it. */
public interface AnchorPositioner {
    long position(Coordinates coordinates);

    Region bounds(Coordinates coordinates);

    AnchorState menuState();
}
