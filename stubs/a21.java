package unnamed;

/** Stand-in for foundation's PressInteraction.Cancel. */
public final class a21 implements qb0 {
    public final b21 press;

    public a21(b21 press) {
        this.press = press;
    }
}
