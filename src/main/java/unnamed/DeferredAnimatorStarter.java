/*
 * Callback for a ripple host with two behaviours, picked by variant. Variant 0 resolves the ripple
 * configuration and then creates, keeps or removes the host's ripple node to match it. Variant 1
 * is the callback handed to such a new node and returns the default ripple value.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAnimatorStarter implements Action {
    public final int variant;
    public final DelegatingThemeAwareRippleNode host;

    public DeferredAnimatorStarter(DelegatingThemeAwareRippleNode host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        DelegatingThemeAwareRippleNode host = this.host;
        switch (variant) {
            case 0:
                RippleConfig rippleConfig = (RippleConfig) RippleKt.resolve(host, RippleLocals.config);
                RippleNode animator = host.animator;
                // With no configuration, any existing node is detached and the field is cleared,
                // so a later run that finds a configuration builds a fresh node.
                if (rippleConfig == null) {
                    if (animator != null) {
                        host.detach(animator);
                    }
                    host.animator = null;
                } else if (animator == null) {
                    RippleSource rippleSource = new RippleSource(host);
                    // The new node receives a variant 1 starter for the same host.
                    DeferredAnimatorStarter starter = new DeferredAnimatorStarter(host, 1);
                    InteractionEmitter interactionSource = host.interactionSource;
                    boolean enabled = host.enabled;
                    float radius = host.radius;
                    RippleNode newAnimator = new RippleNode(interactionSource, enabled, radius, rippleSource, starter);
                    // The node is attached before it is stored in host.animator, so that field is
                    // set only to an attached node.
                    host.attach(newAnimator);
                    host.animator = newAnimator;
                }
                return Unit.INSTANCE;
            default:
                // The resolved configuration is not used; the default value is always returned.
                RippleConfig rippleConfig2 = (RippleConfig) RippleKt.resolve(host, RippleLocals.config);
                return RippleKt.DEFAULT_VALUE;
        }
    }
}
