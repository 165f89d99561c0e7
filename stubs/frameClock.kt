// Stand-in for Compose's MonotonicFrameClock of a coroutine context; withFrame waits one frame.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

class frameClock(val context: CoroutineContext) {
    suspend fun withFrame(step: FloatStep) = delay(16)
}
