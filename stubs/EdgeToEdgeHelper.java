package unnamed;

import android.view.Window;

/** Stand-in for androidx.activity's API-29 edge-to-edge helper: no contrast scrims, insets asked for again. */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {}

    public static void setupWindow(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }

    public static void applyInsets(Window window) {
        window.getDecorView().requestApplyInsets();
    }
}
