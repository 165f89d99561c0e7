package unnamed;

/** Stand-in for foundation's PressInteraction.Release. */
public final class c21 implements qb0 {
    public final b21 press;

    public c21(b21 press) {
        this.press = press;
    }
}
