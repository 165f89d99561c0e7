// Stand-in for Compose's MonotonicFrameClock.withFrameNanos as the code reaches it through
// ContextUtils.frameClock(context).awaitFrame(onFrame, continuation): a frame every 16 ms.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object FrameClock {
    fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend {
            delay(16)
            onFrame(System.nanoTime())
        }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Stand-in for the frame callbacks of Compose's animations; a frame needs nothing done. */
class WaitState(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
