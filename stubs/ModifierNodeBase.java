package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for androidx.compose.ui.Modifier.Node (the views run no nodes); coroutineScope is the node's scope, on the main dispatcher. */
public abstract class ModifierNodeBase {
    private CoroutineScope scope;

    public CoroutineScope coroutineScope() {
        // Made on first use and never cancelled here, unlike Compose, which cancels the scope when
        // the node detaches.
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }
}
