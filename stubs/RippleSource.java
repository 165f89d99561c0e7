package unnamed;

/** Stand-in for the ripple colour producer DeferredAnimatorStarter makes for its host. */
public final class RippleSource {
    public RippleSource(DelegatingThemeAwareRippleNode host) {
    }
}
