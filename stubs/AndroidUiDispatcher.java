package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher: its lock and frame callbacks. */
public class AndroidUiDispatcher {
    public final Object lock = new Object();
    public final List frameCallbacks = new ArrayList();
}
