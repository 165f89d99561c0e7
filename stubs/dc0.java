package unnamed;

/** Stand-in for an R8 facade of Compose functions; a(value, mask) is AnimationState(value) (kept as the value), K and u are not known. */
public final class dc0 {
    private dc0() {}

    public static Object a(float value, int mask) {
        return value;
    }

    public static void K(ol1 scope, rh0 node, Object value, z80 block, Object extra) {
    }

    public static void u(rh0 node) {
    }
}
