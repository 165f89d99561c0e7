package unnamed;

import android.view.Choreographer;

/** Stand-in for androidx.compose.ui.platform.AndroidUiFrameClock: its choreographer. */
public class IOSurfaceRef {
    public final Choreographer choreographer;

    public IOSurfaceRef(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
