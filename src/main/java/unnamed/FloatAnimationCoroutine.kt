/*
 * Runs as a suspend block inside a CoroutineScope and does one of two jobs, chosen by the
 * constructor: it animates a controller to a fixed float target, or it steps a receiver once per
 * frame until the scope stops being active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class FloatAnimationCoroutine private constructor(
    private val caseId: Int,
    private var value: Float,
    private val sink: Any?,
    private var scope: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Selects case 0, which keeps the pair in scope and animates its controller.
     */
    constructor(scope: ScopedPair, value: Float, sink: MotionSpec) : this(0, value, sink, scope)

    /**
     * Selects case 1, which needs no target or pair, so those start as 0f and null.
     */
    constructor(sink: FrameReceiver) : this(1, 0f, sink, null)

    override suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return run(coroutineScope)
    }

    private suspend fun run(coroutineScope: CoroutineScope): Any {
        when (caseId) {
            0 -> {
                val pair = scope as ScopedPair
                val controller = pair.controller as AnimationController
                val spec = sink as MotionSpec
                val target = value
                // The target is the float captured at construction; this case finishes when
                // animateTo returns.
                AnimationController.animateTo(controller, target, spec)
                return Unit
            }
            else -> {
                val receiver = sink as FrameReceiver
                // Read once; every frame reuses the same scale.
                val scale = animationScale(coroutineScope.coroutineContext)
                // Each pass waits for one frame, and the loop ends only once the scope is no
                // longer active, for example after cancellation.
                while (coroutineScope.isActive) {
                    // The frame clock comes from the current coroutine context on every pass,
                    // while scale came from the scope's context once.
                    frameClock(coroutineContext).withFrame(FloatStep(receiver, scale))
                }
                return Unit
            }
        }
    }

}
