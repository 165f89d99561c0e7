package unnamed;

/** Stand-in for material3's LocalRippleConfiguration; here the local is its default value. */
public final class RippleLocals {
    public static final Object config = new RippleConfig();

    private RippleLocals() {}
}
