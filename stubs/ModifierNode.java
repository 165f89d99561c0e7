package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusTargetNode (the int arguments are its defaults). */
public final class ModifierNode extends AnimationState2 {
    public ModifierNode(int focusability, Object onFocusChange, int defaults) {
    }
}
