// Stand-in for foundation's TapIndicationDelay.
package unnamed;

import android.view.ViewConfiguration;

public final class DelayConstants {
    public static final long STARTUP_MS = ViewConfiguration.getTapTimeout();

    private DelayConstants() {}
}
