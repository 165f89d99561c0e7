package unnamed;

/** Stand-in for the lazy-layout scroll scope that OverscrollEffect steps: its scroller b and position c, its offset c() and index b(scope). */
public final class xg0 {
    public Object b;
    public Object c;

    public int c() {
        return 0;
    }

    public static int b(xg0 scope) {
        return 0;
    }
}
