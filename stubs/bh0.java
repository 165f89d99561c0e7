package unnamed;

/** Stand-in for the scroll position OverscrollEffect reads (h) and sets (l). */
public final class bh0 {
    private int value;

    public int h() {
        return value;
    }

    public void l(int value) {
        this.value = value;
    }
}
