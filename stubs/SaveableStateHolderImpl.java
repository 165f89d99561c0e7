package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl: its registries by key and the saved states. */
public final class SaveableStateHolderImpl {
    public final Map store = new HashMap();
    public final Map entries = new HashMap();
}
