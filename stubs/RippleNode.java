package unnamed;

/** Stand-in for the ripple node createRippleModifierNode makes for DeferredAnimatorStarter. */
public final class RippleNode {
    public RippleNode(InteractionEmitter interactionSource, boolean bounded, float radius, RippleSource color, DeferredAnimatorStarter rippleAlpha) {
    }
}
