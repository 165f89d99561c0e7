package unnamed;

import android.view.ViewConfiguration;

/** Stand-in for foundation's TapIndicationDelay. */
public final class TapIndicationDelay {
    public static final long TAP_TIMEOUT_MS = ViewConfiguration.getTapTimeout();

    private TapIndicationDelay() {}
}
