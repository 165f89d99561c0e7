package unnamed;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import java.util.List;

/** Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher: its lock and frame callbacks. */
public class AndroidUiDispatcher {
    /** The main dispatcher, made on first use. */
    public static final Lazy Main = LazyKt.lazy(() -> Dispatchers.getMain());

    public final Object lock = new Object();
    public final List frameCallbacks = new ArrayList();
}
