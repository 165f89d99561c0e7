/*
 * Modifier element that creates a hover-icon node for one PointerIcon and, when reapplied, updates
 * an existing node in place. Equality and hashing depend only on the icon, and overrideDescendants
 * is fixed at false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PointerHoverIconElement extends ModifierNodeElement {
    public final PointerIcon icon;

    public PointerHoverIconElement(PointerIcon icon) {
        this.icon = icon;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNodeBase create() {
        return new HoverIconNode(this.icon, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointerHoverIconElement) {
            PointerHoverIconElement other = (PointerHoverIconElement) obj;
            if (this.icon.equals(other.icon)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNodeBase node) {
        // The node must be a HoverIconNode. Its icon is replaced only when it differs, and the new
        // icon is displayed at once only while the cursor is in bounds.
        PointerHoverIconModifierNode iconNode = (HoverIconNode) node;
        PointerIcon oldIcon = iconNode.icon;
        PointerIcon newIcon = this.icon;
        if (!Intrinsics.areEqual(oldIcon, newIcon)) {
            iconNode.icon = newIcon;
            if (iconNode.cursorInBounds) {
                iconNode.displayIcon();
            }
        }
    }

    public final int hashCode() {
        // The hash of the constant false is mixed in, matching the two-field form that toString
        // shows.
        int i = this.icon.hashCode() * 31;
        return i + Boolean.hashCode(false);
    }

    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
