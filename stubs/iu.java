package unnamed;

/** Stand-in for the static holder of the lazy-layout scroll checks OverscrollEffect calls (target reached, target passed); none holds here. */
public final class iu {
    private iu() {}

    public static boolean H(xg0 scope) {
        return false;
    }

    public static boolean j(boolean reverse, xg0 scope) {
        return false;
    }
}
