package unnamed;

import android.content.Intent;

/** Stand-in for androidx.activity.result.ActivityResult as ParcelCreator reads it. */
public final class ActivityResult {
    /**
     * Both arguments are dropped here; the real ActivityResult keeps the result code and the
     * intent.
     */
    public ActivityResult(Intent data, int resultCode) {
    }
}
