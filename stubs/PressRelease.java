package unnamed;

/** Stand-in for foundation's PressInteraction.Release. */
public final class PressRelease implements Interaction {
    public final PressStart press;

    public PressRelease(PressStart press) {
        this.press = press;
    }
}
