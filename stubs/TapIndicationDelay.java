package unnamed;

import android.view.ViewConfiguration;

/** Stand-in for foundation's TapIndicationDelay. */
public final class TapIndicationDelay {
    public static final long STARTUP_MS = ViewConfiguration.getTapTimeout();

    private TapIndicationDelay() {}
}
