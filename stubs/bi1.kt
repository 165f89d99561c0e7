package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the suspend lambda that cancels (0) or releases (1) foundation's PressGestureScopeImpl (it keeps what it captures). */
class bi1(val scope: PressGestureScopeImpl, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {}
}
