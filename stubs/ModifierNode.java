package unnamed;

/** Stand-in for androidx.compose.ui.focus.FocusTargetNode (the int arguments are its defaults). */
public class ModifierNode extends ModifierNodeBase {
    /** The node's kinds, its chain's kinds from here on, and its neighbours (ActionTask 19). */
    public int kindSet;
    public int aggregateKindSet;
    public ModifierNode child;
    public ModifierNode next;

    protected ModifierNode() {
    }

    public ModifierNode(int focusability, Object onFocusChange, int defaults) {
    }
}
