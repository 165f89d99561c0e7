package unnamed;

import kotlin.Unit;

/**
 * Variant 0 keeps the host's animator in step with the resolved ripple config; any other variant
 * just returns the default value.
 */
public final class DeferredAnimatorStarter implements Action {
    public final int variant;
    public final AnimatedHost host;

    public DeferredAnimatorStarter(AnimatedHost animatedHost, int i) {
        this.variant = i;
        this.host = animatedHost;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        AnimatedHost animatedHost = this.host;
        switch (i) {
            case 0:
                RippleConfig rippleConfig = (RippleConfig) RippleKt.resolve(animatedHost, RippleLocals.config);
                DeferredAnimator animator = animatedHost.animator;
                // With no config, an existing animator is detached and cleared, so a config that
                // appears later makes a new one.
                if (rippleConfig == null) {
                    if (animator != null) {
                        animatedHost.detach(animator);
                    }
                    animatedHost.animator = null;
                } else if (animator == null) {
                    RippleSource rippleSource = new RippleSource(animatedHost);
                    // The new animator gets a variant 1 starter for the same host.
                    DeferredAnimatorStarter deferredAnimatorStarter = new DeferredAnimatorStarter(animatedHost, 1);
                    Worker worker = animatedHost.worker;
                    boolean z = animatedHost.enabled;
                    float f = animatedHost.radius;
                    Shape shape = ShapeDefaults.DEFAULT_SHAPE;
                    DeferredAnimator deferredAnimatorCreate = new DeferredAnimator(worker, z, f, rippleSource, deferredAnimatorStarter);
                    animatedHost.attach(deferredAnimatorCreate);
                    animatedHost.animator = deferredAnimatorCreate;
                }
                return ChatState.INSTANCE;
            default:
                // The resolved configuration is not used; the default value is always returned.
                RippleConfig rippleConfig2 = (RippleConfig) RippleKt.resolve(animatedHost, RippleLocals.config);
                return RippleKt.DEFAULT_VALUE;
        }
    }
}
