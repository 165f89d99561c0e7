package unnamed;

import android.view.Choreographer;

/** Stand-in for AndroidUiFrameClock's Choreographer.FrameCallback: keeps the frame time. */
public class MessageDispatcher implements Choreographer.FrameCallback {
    public long frameTimeNanos;

    @Override
    public void doFrame(long frameTimeNanos) {
        this.frameTimeNanos = frameTimeNanos;
    }
}
