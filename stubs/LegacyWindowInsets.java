package unnamed;

import android.view.Window;

/** Stand-in for androidx.activity's EdgeToEdge implementations below API 30. */
public final class LegacyWindowInsets extends WindowInsetsBase {
    public LegacyWindowInsets(Window window) {
        super(window);
    }
}
