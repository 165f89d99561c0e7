package unnamed;

import android.view.Window;

/** Stand-in for androidx.activity.EdgeToEdgeApi35, which does what EdgeToEdgeApi30 does for this app. */
public final class Api35WindowInsets extends Api30WindowInsets {
    public Api35WindowInsets(Window window) {
        super(window);
    }
}
