/*
 * Holder with final references to a key, an extras Bundle and a HashSet of names.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class SavedState {
    public final String key;
    public final Bundle extras;
    public final HashSet names;
    public SavedState(String key, Bundle extras, HashSet names) {
        this.key = key;
        this.extras = extras;
        this.names = names;
    }
}
