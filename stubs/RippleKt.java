package unnamed;

/** Stand-in for the ripple statics DeferredAnimatorStarter calls: currentValueOf a local (its default here) and the default ripple alpha. */
public final class RippleKt {
    public static final Object DEFAULT_VALUE = new Object();

    private RippleKt() {}

    public static Object resolve(DelegatingThemeAwareRippleNode node, Object local) {
        return local;
    }
}
