package unnamed;

/** Stand-in for androidx.compose.foundation.ClickableNode as ClickableElement makes and updates it (the views run no nodes). */
public final class ClickableNode extends ElementNode {
    public ClickableNode(InteractionEmitter interactionSource, IndicationNodeFactory indication, boolean indicationNodeFactory, boolean enabled, String onClickLabel, Role role, Action onClick) {
    }

    /**
     * Ignores every argument here; Compose's node stores them for later clicks.
     */
    public void updateFrom(InteractionEmitter interactionSource, IndicationNodeFactory indication, boolean indicationNodeFactory, boolean enabled, String onClickLabel, Role role, Action onClick) {
    }
}
