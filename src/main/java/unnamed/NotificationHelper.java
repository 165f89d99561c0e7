/*
 * Keeps the system NotificationManager, fetched once from the activity's NOTIFICATION_SERVICE
 * during construction, in a final field so callers reuse one reference.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.rentanix.com.MainActivity;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(MainActivity context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
