package unnamed;

/** Stand-in for foundation's PressInteraction.Cancel. */
public final class a21 implements qb0 {
    public final PressStart press;

    public a21(PressStart press) {
        this.press = press;
    }
}
