package unnamed;

import android.view.Window;

/** Stand-in for DialogLayout's pre-API-30 display height helper. */
public final class PreApi30Helper {
    public static final PreApi30Helper INSTANCE = new PreApi30Helper();

    public int measureHeight(Window window) {
        return window.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
