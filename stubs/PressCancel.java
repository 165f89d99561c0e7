package unnamed;

/** Stand-in for foundation's PressInteraction.Cancel. */
public final class PressCancel implements Interaction {
    public final PressStart press;

    public PressCancel(PressStart press) {
        this.press = press;
    }
}
