package unnamed;

/** Stand-in for foundation's PressInteraction.Press (position packed in a long). */
public final class b21 implements qb0 {
    public final long pressPosition;

    public b21(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
