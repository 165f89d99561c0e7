package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Stand-in for androidx.activity.EdgeToEdgeApi30: the cutout mode is ALWAYS. */
public class Api30WindowInsets extends WindowInsetsBase {
    public Api30WindowInsets(Window window) {
        super(window);
    }

    @Override
    public void apply() {
        // Only the cutout mode is set here; the real EdgeToEdge setup also lays the window out
        // behind the system bars.
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(params);
    }
}
