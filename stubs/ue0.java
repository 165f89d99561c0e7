package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNode under its R8 name, as MeasureHandle looks it up. */
public interface ue0 {}
