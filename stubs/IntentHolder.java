package unnamed;

import android.content.Intent;

/** Stand-in for androidx.activity.result.ActivityResult as ParcelCreator reads it. */
public final class IntentHolder {
    public IntentHolder(Intent data, int resultCode) {
    }
}
