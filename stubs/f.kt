package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the suspend lambda that runs foundation's onPress handler (it keeps what it captures). */
class f(val handler: suspend PressGestureScopeImpl.(OffsetBox) -> Unit, val scope: PressGestureScopeImpl, val down: PointerInputChange, val completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {}
}
