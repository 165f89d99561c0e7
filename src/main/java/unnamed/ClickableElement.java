/*
 * Carries the seven settings of a clickable node as a value, so a caller can build a fresh
 * ClickableNode with create or push new settings into an existing one with update. equals and
 * hashCode cover the same seven fields, so two elements with equal settings compare equal. The
 * listener is the one field compared by reference rather than by value.
 */
package unnamed;

/**
 * Element whose create builds a new ClickableNode, and whose update pushes the same seven fields
 * into an existing one.
 */
final class ClickableElement extends ModifierNodeElement {
    public final InteractionEmitter interactionSource;
    public final IndicationNodeFactory indication;
    public final boolean clip;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    /**
     * Compared with == in equals and hashed without a null check, so it is expected to be
     * non-null.
     */
    public final Action listener;

    public ClickableElement(
            InteractionEmitter interactionSource,
            IndicationNodeFactory indication,
            boolean clip,
            boolean enabled,
            String onClickLabel,
            Role role,
            Action onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.clip = clip;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.listener = onClick;
    }

    @Override
    public final ElementNode create() {
        Role role = this.role;
        Action action = this.listener;
        InteractionEmitter interactionSource = this.interactionSource;
        IndicationNodeFactory indication = this.indication;
        boolean clip = this.clip;
        boolean enabled = this.enabled;
        String onClickLabel = this.onClickLabel;
        ClickableNode node = new ClickableNode(interactionSource, indication, clip, enabled, onClickLabel, role, action);
        return node;
    }

    @Override
    public final void update(ElementNode node) {
        // The cast assumes the node came from create; any other ElementNode type fails here with
        // ClassCastException.
        ClickableNode clickableNode = (ClickableNode) node;
        Role role = this.role;
        Action action = this.listener;
        InteractionEmitter interactionSource = this.interactionSource;
        IndicationNodeFactory indication = this.indication;
        boolean clip = this.clip;
        boolean enabled = this.enabled;
        String onClickLabel = this.onClickLabel;
        clickableNode.updateFrom(interactionSource, indication, clip, enabled, onClickLabel, role, action);
    }

    @Override
    public final int hashCode() {
        InteractionEmitter interactionSource = this.interactionSource;
        int interactionSourceHash;
        if (interactionSource != null) {
            interactionSourceHash = interactionSource.hashCode();
        } else {
            interactionSourceHash = 0;
        }
        // Each field is folded in turn as (running + fieldHash) * 31, and a null field adds 0.
        // With both interactionSource and indication null, result and i1 are both 0 before the
        // booleans are folded in.
        int result = interactionSourceHash * 31;
        IndicationNodeFactory indication = this.indication;
        int indicationHash;
        if (indication != null) {
            indicationHash = indication.hashCode();
        } else {
            indicationHash = 0;
        }
        int i1 = (result + indicationHash) * 31;
        // clip is folded first and enabled second, matching the order in which equals compares
        // them.
        int d = BuilderUtil.combineBoolean(i1, 31, this.clip);
        int i = BuilderUtil.combineBoolean(d, 31, this.enabled);
        String label = this.onClickLabel;
        int labelHash;
        if (label != null) {
            labelHash = label.hashCode();
        } else {
            labelHash = 0;
        }
        int result5 = (i + labelHash) * 31;
        Role role = this.role;
        int value;
        if (role != null) {
            // Role is hashed through its int value.
            value = Integer.hashCode(role.value);
        } else {
            value = 0;
        }
        int result7 = (result5 + value) * 31;
        Action action = this.listener;
        // The listener hash is added last without a final multiply, ending the chain.
        return action.hashCode() + result7;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the exact same class, then checks fields in hashCode order and stops at the
        // first mismatch. Nullable fields go through areEqual, while the listener must be the
        // identical instance.
        if (this != other) {
            if (other != null) {
                Class cls = other.getClass();
                Class<ClickableElement> elementClass = ClickableElement.class;
                if (elementClass == cls) {
                    ClickableElement that = (ClickableElement) other;
                    boolean sameInteractionSource = Intrinsics.areEqual(this.interactionSource, that.interactionSource);
                    if (sameInteractionSource) {
                        boolean sameIndication = Intrinsics.areEqual(this.indication, that.indication);
                        if (sameIndication) {
                            boolean thisFlag = this.clip;
                            boolean thatFlag = that.clip;
                            if (thisFlag == thatFlag) {
                                thisFlag = this.enabled;
                                thatFlag = that.enabled;
                                if (thisFlag == thatFlag) {
                                    boolean sameLabel = Intrinsics.areEqual(this.onClickLabel, that.onClickLabel);
                                    if (sameLabel) {
                                        boolean sameRole = Intrinsics.areEqual(this.role, that.role);
                                        if (sameRole) {
                                            Action thisListener = this.listener;
                                            Action thatListener = that.listener;
                                            boolean areSame = thisListener == thatListener;
                                            if (areSame) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        update((ElementNode) node);
    }
}
