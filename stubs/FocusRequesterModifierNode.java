package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusRequesterModifierNode: the requester it is attached to. */
public final class FocusRequesterModifierNode extends ModifierNodeBase {
    public FocusRequester focusRequester;
}
