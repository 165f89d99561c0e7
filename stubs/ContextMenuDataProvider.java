package unnamed;

/** Stand-in for foundation's context-menu data provider as ContextMenuPosition implements it. */
public interface ContextMenuDataProvider {
    long position(Coordinates coordinates);

    Region bounds(Coordinates coordinates);

    ContextMenuData menuState();
}
