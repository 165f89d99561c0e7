package unnamed;

/**
 * Element whose create builds a new LayoutNodeImpl, and whose update pushes the same seven fields
 * into an existing one.
 */
final class LayoutElement extends AnimationKeyframe {
    public final Worker scope;
    public final CallFactory shape;
    public final boolean clip;
    public final boolean enabled;
    public final String label;
    public final Placement placement;
    public final Action listener;

    public LayoutElement(
            Worker scope,
            CallFactory shape,
            boolean clip,
            boolean parentUsesClip,
            String traversalAxisTag,
            Placement semantics,
            Action onClick) {
        this.scope = scope;
        this.shape = shape;
        this.clip = clip;
        // The enabled flag is taken from the parentUsesClip argument.
        this.enabled = parentUsesClip;
        this.label = traversalAxisTag;
        this.placement = semantics;
        this.listener = onClick;
    }

    @Override
    public final ElementNode create() {
        Placement placement = this.placement;
        Action action = this.listener;
        Worker worker = this.scope;
        CallFactory callFactory = this.shape;
        boolean clip = this.clip;
        boolean enabled = this.enabled;
        String label = this.label;
        LayoutNodeImpl node = new LayoutNodeImpl(worker, callFactory, clip, enabled, label, placement, action);
        return node;
    }

    @Override
    public final void update(ElementNode node) {
        LayoutNodeImpl clickableNode = (LayoutNodeImpl) node;
        Placement placement = this.placement;
        Action action = this.listener;
        Worker worker = this.scope;
        CallFactory callFactory = this.shape;
        boolean clip = this.clip;
        boolean enabled = this.enabled;
        String label = this.label;
        clickableNode.updateFrom(worker, callFactory, clip, enabled, label, placement, action);
    }

    /**
     * Combines the fields in equals order with factor 31, and null fields add 0. The listener is
     * never null-checked, so a null listener throws.
     */
    @Override
    public final int hashCode() {
        Worker worker = this.scope;
        int pid;
        if (worker != null) {
            pid = worker.hashCode();
        } else {
            pid = 0;
        }
        int result = pid * 31;
        CallFactory callFactory = this.shape;
        int did;
        if (callFactory != null) {
            did = callFactory.hashCode();
        } else {
            did = 0;
        }
        int i1 = (result + did) * 31;
        int d = BuilderUtil.combineBoolean(i1, 31, this.clip);
        int i = BuilderUtil.combineBoolean(d, 31, this.enabled);
        String str = this.label;
        int sid;
        if (str != null) {
            sid = str.hashCode();
        } else {
            sid = 0;
        }
        int result5 = (i + sid) * 31;
        Placement placement = this.placement;
        int value;
        if (placement != null) {
            // Placement is hashed through its int value.
            value = Integer.hashCode(placement.value);
        } else {
            value = 0;
        }
        int result7 = (result5 + value) * 31;
        Action action = this.listener;
        return action.hashCode() + result7;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class cls = other.getClass();
                Class<LayoutElement> layoutElementClass = LayoutElement.class;
                // Only an exact class match can be equal, so subclasses never are.
                if (layoutElementClass == cls) {
                    LayoutElement that = (LayoutElement) other;
                    boolean isParentUsesClip = Intrinsics.areEqual(this.scope, that.scope);
                    if (isParentUsesClip) {
                        boolean isSafe = Intrinsics.areEqual(this.shape, that.shape);
                        if (isSafe) {
                            boolean isEnabled = this.clip;
                            boolean isTight = that.clip;
                            if (isEnabled == isTight) {
                                isEnabled = this.enabled;
                                isTight = that.enabled;
                                if (isEnabled == isTight) {
                                    boolean isNotWastedRoundTrip = Intrinsics.areEqual(this.label, that.label);
                                    if (isNotWastedRoundTrip) {
                                        boolean isTightUnbounded = Intrinsics.areEqual(this.placement, that.placement);
                                        if (isTightUnbounded) {
                                            Action myListener = this.listener;
                                            Action otherListener = that.listener;
                                            // The listener is compared by identity. A fresh but
                                            // equivalent listener instance therefore makes two
                                            // otherwise equal elements unequal.
                                            boolean areSame = myListener == otherListener;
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
    public final void update(AnimationState2 node) {
        update((ElementNode) node);
    }
}
