package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher.Main (lazy), the context GlobalSnapshotManager runs on. */
public final class GlobalState {
    public static final Lazy sessionKeysState = LazyKt.lazy(() -> Dispatchers.getMain());

    private GlobalState() {}
}
