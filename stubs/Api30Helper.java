package unnamed;

import android.view.Window;

/** Stand-in for DialogLayout's API-30 display height helper (current window metrics). */
public final class Api30Helper {
    public static final Api30Helper INSTANCE = new Api30Helper();

    public int measureHeight(Window window) {
        return window.getWindowManager().getCurrentWindowMetrics().getBounds().height();
    }
}
