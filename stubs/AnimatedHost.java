package unnamed;

/** Stand-in for the material ripple node DeferredAnimatorStarter updates (DelegatingThemeAwareRippleNode): its ripple and what it is made from. */
public final class AnimatedHost {
    public DeferredAnimator animator;
    public Worker worker;
    public boolean enabled;
    public float radius;

    public void attach(DeferredAnimator node) {
    }

    public void detach(DeferredAnimator node) {
    }
}
