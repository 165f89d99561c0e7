package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNode, as MeasureHandle looks it up. */
public interface ue0 {}
