/*
 * Modifier element that ties a FocusRequesterModifierNode to a FocusRequester's focusTarget.
 * create only stores the requester on the new node, while update moves an existing node from its
 * old requester's focusTarget to the new one's.
 */
package unnamed;

/**
 * Creates and updates a FocusRequesterModifierNode bound to focusRequester. Elements holding the same
 * requester are equal.
 */
final class FocusRequesterElement extends ModifierNodeElement {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final ModifierNodeBase create() {
        FocusRequesterModifierNode node = new FocusRequesterModifierNode();
        node.focusRequester = this.focusRequester;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement element = (FocusRequesterElement) other;
        if (!Intrinsics.areEqual(this.focusRequester, element.focusRequester)) {
            return false;
        }
        return true;
    }

    /**
     * Detaching from the old focusTarget before reassigning keeps the node from staying registered
     * with a requester it no longer uses. When the requester has not changed, it is detached and
     * then attached again.
     */
    @Override
    public final void update(ModifierNodeBase state) {
        FocusRequesterModifierNode node = (FocusRequesterModifierNode) state;
        FocusRequester old = node.focusRequester;
        old.focusTarget.detach(node);
        node.focusRequester = this.focusRequester;
        node.focusRequester.focusTarget.attach(node);
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }
}
