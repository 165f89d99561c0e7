package unnamed;

/** Stand-in for the frame lambda of a Compose animation loop (it keeps what it captures). */
public final class FloatStep {
    public final FrameReceiver receiver;
    public final float durationScale;

    public FloatStep(FrameReceiver receiver, float durationScale) {
        this.receiver = receiver;
        this.durationScale = durationScale;
    }
}
