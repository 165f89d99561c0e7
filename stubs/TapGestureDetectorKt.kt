package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Stand-in for foundation's TapGestureDetectorKt: NoPressGesture, awaitFirstDown, launchAwaitingOrCancelled, waitForUpOrCancellation. */
object TapGestureDetectorKt {
    @JvmField
    val NoPressGesture: suspend PressGestureScopeImpl.(OffsetBox) -> Unit = {}

    @JvmStatic
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass): Any? = scope.awaitFirstDown(requireUnconsumed, pass)

    @JvmStatic
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope, mask: Int): Any? = scope.awaitFirstDown(true, PointerEventPass.Main)

    @JvmStatic
    fun launchAwaitingOrCancelled(scope: CoroutineScope, job: Job, block: suspend (CoroutineScope) -> Unit): Job =
        scope.launch { job.join(); block(this) }

    @JvmStatic
    suspend fun waitForUpOrCancellation(scope: AwaitPointerEventScope?, pass: PointerEventPass?): Any? = scope?.waitForUpOrCancellation(pass ?: PointerEventPass.Main)
}
