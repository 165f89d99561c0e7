package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for the Modifier.Node MessageHandler's kind 5 is bound to: its coroutine scope. */
public class RecoveryTarget {
    /**
     * Never cancelled here, unlike a Modifier.Node's scope.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    public CoroutineScope coroutineScope() {
        return scope;
    }
}
