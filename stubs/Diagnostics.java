package unnamed;

import android.util.Log;

/** Stand-in for the warning log of Compose's debug checks. */
public final class Diagnostics {
    private Diagnostics() {}

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
