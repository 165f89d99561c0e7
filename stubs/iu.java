package unnamed;

/** Stand-in for the static holder of the lazy-layout scroll checks OverscrollEffect calls (target reached, target passed); none holds here. */
public final class iu {
    private iu() {}

    public static boolean H(LazyLayoutScrollScope scope) {
        return false;
    }

    public static boolean j(boolean reverse, LazyLayoutScrollScope scope) {
        return false;
    }
}
