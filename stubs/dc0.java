// Stand-in for an R8 facade of Compose functions; a(value, mask) is AnimationState(value) (kept as the value).
package unnamed;

public final class dc0 {
    private dc0() {}

    public static Object a(float value, int mask) {
        return value;
    }
}
