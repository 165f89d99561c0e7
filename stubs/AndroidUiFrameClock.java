package unnamed;

import android.view.Choreographer;

/** Stand-in for androidx.compose.ui.platform.AndroidUiFrameClock: its choreographer. */
public class AndroidUiFrameClock {
    public final Choreographer choreographer;

    public AndroidUiFrameClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
