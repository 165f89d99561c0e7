package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle.ViewModelStore: the view models of one owner by key. */
public final class ViewModelStore {
    final HashMap<String, Object> models = new HashMap<>();

    public void clear() {
        // Models are dropped without their clear(), unlike ViewModelStore.clear.
        models.clear();
    }
}
