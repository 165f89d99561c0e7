package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerHoverIconModifierNode: its icon and hover state (the views show no pointer icons). */
public abstract class PointerHoverIconModifierNode extends ModifierNodeBase {
    public PointerIcon icon;
    public boolean cursorInBounds;

    public void displayIcon() {}
}
