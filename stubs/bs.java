package unnamed;

/** Stand-in for a static helper: B tells whether a scroll amount is zero. */
public final class bs {
    private bs() {}

    public static boolean B(float value) {
        return value == 0f;
    }
}
