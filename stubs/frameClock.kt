package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/** Stand-in for Compose's MonotonicFrameClock of a coroutine context; withFrame waits one frame. */
class frameClock(val context: CoroutineContext) {
    /**
     * Sleeps 16 ms and never calls step, unlike Compose, which runs its block each frame.
     */
    suspend fun withFrame(step: FloatStep) = delay(16)
}
