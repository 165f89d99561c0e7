package unnamed;

/** Stand-in for the Compose animation owner a frame loop feeds, as a type. */
public interface FrameReceiver {
}
