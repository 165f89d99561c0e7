package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNode.UsageByParent. */
public enum UsageByParent {
    NotUsed
}
