package unnamed;

/** Stand-in for foundation's PressInteraction.Press (position packed in a long). */
public final class PressStart implements Interaction {
    public final long pressPosition;

    public PressStart(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
