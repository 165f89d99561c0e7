package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Stand-in for the suspend lambda of foundation's mouse-wheel fling (it keeps what it captures). */
class tn0(
    val remaining: Ref.FloatRef,
    val velocity: Ref.ObjectRef<Any?>,
    val pending: Ref.ObjectRef<Any?>,
    val scale: Float,
    val behavior: FlingBehavior,
    val maxRatio: Float,
    val logic: ScrollingLogic,
    val completion: Continuation<*>?,
)
