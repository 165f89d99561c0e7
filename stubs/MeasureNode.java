package unnamed;

/** Stand-in for androidx.compose.ui.node.TailModifierNode, the Density of InsetsDifference and the base of LayoutModifierNode. */
public class MeasureNode extends ModifierNodeBase {
    public int flags;
    public LayoutWrapper owner;
}
