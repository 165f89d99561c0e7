package unnamed;

import android.util.Log;

/** Stand-in for the warning log before foundation's precondition checks. */
public final class DebugLog {
    private DebugLog() {}

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
