// Stand-in for the Compose animation owner a frame loop feeds, as a type.
package unnamed;

public interface FrameReceiver {
}
