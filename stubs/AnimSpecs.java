package unnamed;

/** Stand-in for a holder of a Compose animation spec constant. */
public final class AnimSpecs {
    public static final Object standard = new Object();

    private AnimSpecs() {}
}
