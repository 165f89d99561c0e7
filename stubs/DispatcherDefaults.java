package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.Dispatchers.Default under another name. */
public final class DispatcherDefaults {
    public static final CoroutineDispatcher primary = Dispatchers.getDefault();

    private DispatcherDefaults() {}
}
