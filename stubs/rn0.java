package unnamed;

/** Stand-in for foundation's MouseWheelScrollDelta (packed offset, time, apply-at-once flag) and its plus. */
public final class rn0 {
    public final long a;
    public final long b;
    public final boolean c;

    public rn0(long a, long b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public rn0 a(rn0 other) {
        return new rn0(tr0.e(a, other.a), Math.max(b, other.b), c || other.c);
    }
}
