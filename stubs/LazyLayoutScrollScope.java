package unnamed;

/** Stand-in for the lazy-layout scroll scope that OverscrollEffect steps: its scroll scope and position, its scrollOffset() and itemIndex(scope). */
public final class LazyLayoutScrollScope {
    public Object scrollScope;
    public Object position;

    public int scrollOffset() {
        return 0;
    }

    public static int itemIndex(LazyLayoutScrollScope scope) {
        return 0;
    }
}
