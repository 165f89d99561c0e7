package unnamed

import kotlin.coroutines.CoroutineContext

/** Stand-in for Compose's MotionDurationScale lookup in a coroutine context (no scale kept: 1). */
fun animationScale(context: CoroutineContext): Float = 1f
