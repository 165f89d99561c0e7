package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusOwnerImpl: moveFocus, with no focus target to move to. */
public class FocusOwnerImpl implements FocusManager {
    public boolean move(int direction, boolean wrapAround) {
        return false;
    }
}
