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

    constructor(scope: ScopedPair, value: Float, sink: MotionSpec) : this(0, value, sink, scope)

    constructor(sink: FrameReceiver) : this(1, 0f, sink, null)

    override suspend operator fun invoke(p1: CoroutineScope): Any? {
        return run(p1)
    }

    private suspend fun run(p1: CoroutineScope): Any {
        when (caseId) {
            0 -> {
                val wrapper = scope as ScopedPair
                val holder = wrapper.controller as AnimationController
                val callback = sink as MotionSpec
                val frameMillis = value
                AnimationController.animateTo(holder, frameMillis, callback)
                return Unit
            }
            else -> {
                val infoHolder = sink as FrameReceiver
                // Read once; every frame reuses the same scale.
                val ramp = animationScale(p1.coroutineContext)
                // Runs one frame per iteration until the scope is cancelled; cancellation is seen
                // between frames.
                while (p1.isActive) {
                    // The frame clock is looked up from the current context on every iteration,
                    // while the scale stays fixed.
                    frameClock(coroutineContext).withFrame(FloatStep(infoHolder, ramp))
                }
                return Unit
            }
        }
    }

}
