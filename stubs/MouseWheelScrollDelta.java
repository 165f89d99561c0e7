package unnamed;

/** Stand-in for foundation's MouseWheelScrollDelta (packed offset, time, apply-at-once flag) and its plus. */
public final class MouseWheelScrollDelta {
    public final long a;
    public final long b;
    public final boolean c;

    public MouseWheelScrollDelta(long a, long b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public MouseWheelScrollDelta a(MouseWheelScrollDelta other) {
        return new MouseWheelScrollDelta(tr0.e(a, other.a), Math.max(b, other.b), c || other.c);
    }
}
