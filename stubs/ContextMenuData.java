package unnamed;

/** Stand-in for foundation's context-menu data (a type only). */
public interface ContextMenuData {
}
