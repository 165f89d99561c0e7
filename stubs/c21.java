package unnamed;

/** Stand-in for foundation's PressInteraction.Release. */
public final class c21 implements qb0 {
    public final PressStart press;

    public c21(PressStart press) {
        this.press = press;
    }
}
