package unnamed;

/** Stand-in for the pointer-hover-icon node PointerHoverIconElement makes. */
public final class HoverIconNode extends PointerHoverIconModifierNode {
    /**
     * overrideDescendants is dropped, though Compose's node keeps it.
     */
    public HoverIconNode(PointerIcon icon, Object overrideDescendants) {
        this.icon = icon;
    }
}
