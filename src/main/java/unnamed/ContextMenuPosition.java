/*
 * Positions a context menu by mapping the stored offset from the anchor's local space into window
 * space and back into the caller's coordinates; bounds is a zero-size rectangle at that point.
 */
package unnamed;

public final class ContextMenuPosition implements ContextMenuDataProvider {

    public final ContextMenuState menu;
    public final long offset;

    public ContextMenuPosition(ContextMenuState menu, long offset) {
        this.menu = menu;
        this.offset = offset;
    }

    @Override
    public final long position(Coordinates coordinates) {
        Coordinates anchor = (Coordinates) this.menu.anchorCoordinates.getValue();
        if (anchor != null) {
            // A detached anchor yields the origin silently, whereas a missing anchor also logs a
            // warning and a state error.
            if (!anchor.isAttached()) {
                return 0L;
            }
            return coordinates.windowToLocal(anchor.localToWindow(this.offset));
        }
        Diagnostics.warn("Tried to open context menu before the anchor was placed.");
        Logger.stateError();
        return 0L;
    }

    @Override
    public final Region bounds(Coordinates coordinates) {
        return LayoutHelpers.rectOf(position(coordinates), 0L);
    }

    @Override
    public final ContextMenuData menuState() {
        return ItemChecks.menuStateOf(this.menu);
    }
}
