package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class Dispatcher(
    val owner: ScrollingLogic,
    val action: y40,
    var scope: Density,
) {
    val listeners = SlideAnimator(4)
    var running = false

    suspend fun runBlock(block: y40) {
        // Marks the dispatcher busy for the whole body; the flag is cleared only after the body
        // returns normally.
        running = true
        val body = FlowBlock(this, block, null, 22)
        // Runs the body in a scope coroutine bound to this call's continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SuspendHelpers.runScoped(body, continuation)
        }
        running = false
    }

    companion object {
        @JvmStatic
        fun notifyAll(result: PointerInputEvent) {
            val collected = result.items
            val n = collected.size
            // Calls consume() on every collected item in list order.
            for (i in 0 until n) {
                (collected[i] as PointerInputChange).consume()
            }
        }
    }
}
