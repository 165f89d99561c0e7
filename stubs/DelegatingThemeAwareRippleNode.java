package unnamed;

/** Stand-in for the material ripple node DeferredAnimatorStarter updates (DelegatingThemeAwareRippleNode): its ripple and what it is made from. */
public final class DelegatingThemeAwareRippleNode {
    public RippleNode animator;
    public InteractionEmitter interactionSource;
    public boolean enabled;
    public float radius;

    public void attach(RippleNode node) {
    }

    public void detach(RippleNode node) {
    }
}
