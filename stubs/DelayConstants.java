package unnamed;

import android.view.ViewConfiguration;

/** Stand-in for foundation's TapIndicationDelay. */
public final class DelayConstants {
    public static final long STARTUP_MS = ViewConfiguration.getTapTimeout();

    private DelayConstants() {}
}
