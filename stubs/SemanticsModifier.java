package unnamed;

/** Stand-in for androidx.compose.ui.node.SemanticsModifierNode. */
public interface SemanticsModifier {
    void applySemantics(SemanticsPropertyReceiver receiver);
}
