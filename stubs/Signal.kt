package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

/** Stand-in for Compose's Latch: await suspends until open. */
class Signal {
    private val opened = CompletableDeferred<Unit>()

    /**
     * Once opened, this stays open for good, while Compose's Latch can close again.
     */
    fun open() {
        opened.complete(Unit)
    }

    fun await(continuation: Continuation<Any?>): Any? = (suspend { opened.await() }).startCoroutineUninterceptedOrReturn(continuation)
}
