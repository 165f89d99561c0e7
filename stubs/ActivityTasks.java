package unnamed;

import android.app.Activity;

/** Stand-in for androidx.activity.ComponentActivity's menu-invalidation runnable body. */
public final class ActivityTasks {
    private ActivityTasks() {}

    public static void runFor(Activity activity) {
        activity.invalidateOptionsMenu();
    }
}
