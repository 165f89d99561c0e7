// Stand-in for Compose's MotionDurationScale lookup in a coroutine context (no scale kept: 1).
package unnamed

import kotlin.coroutines.CoroutineContext

fun animationScale(context: CoroutineContext): Float = 1f
