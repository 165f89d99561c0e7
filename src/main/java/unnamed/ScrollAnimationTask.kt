/*
 * Each pass compares the scroll value with the animated position. A small gap, or a reached
 * target, is covered by one direct scroll. A larger gap gets a fixed step plus a tween whose
 * length grows with the remaining gap. Passes repeat while again is true, which waitForNextStep or
 * the per-frame TargetCheck can set.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Steps the scroll position toward its target, one pass at a time, for as
 * long as the wait after a pass asks for another one.
 */
class ScrollAnimationTask(
    val scrollState: FloatHolder,
    val velocityState: ObjectHolder<AnimatedValueState>,
    val positionState: ObjectHolder<ScrollTargetInfo>,
    val threshold: Float,
    val animator: ScrollAnimator,
    val stepSize: Float,
    val spec: StepConfig,
) {
    suspend fun run(dragTarget: ScrollHandle) {
        // A BooleanRef lets TargetCheck, running inside the animation, request another pass.
        val again = Ref.BooleanRef()
        again.element = true

        while (again.element) {
            again.element = false

            val initial = scrollState.value
            // Gap between the scroll value and the animated position, for example 120 − 100 = 20.
            val remaining = initial - velocityState.value.valueState.value.toFloat()
            val reached = positionState.value.reached

            // Once the target is reached, the pass always scrolls directly.
            val snapDirect =
                when {
                    !reached ->
                        kotlin.math.abs(remaining) < threshold
                    else ->
                        true
                }

            if (snapDirect) {
                animator.scrollBy(dragTarget, remaining)
                val parked = ScrollAnimator.waitForNextStep(
                    animator,
                    positionState,
                    scrollState,
                    spec,
                    velocityState,
                    50L,
                )
                again.element = parked
            } else {
                // A jump of exactly threshold toward the target, for example −30 with threshold 10
                // gives −10.
                val signed = Math.signum(remaining) * threshold
                animator.scrollBy(dragTarget, signed)

                val newPosition = AnimationStates.withValue(
                    velocityState.value,
                    velocityState.value.valueState.value.toFloat() + signed,
                )
                velocityState.value = newPosition

                val gapAfter = kotlin.math.abs(
                    scrollState.value -
                        newPosition.valueState.value.toFloat(),
                )
                // Gap divided by stepSize and rounded, capped at 100, for example 250 / 2 = 125
                // becomes 100. The count is passed as the tween's first argument.
                val rawFrames = ArrayUtil.roundToInt(gapAfter / stepSize)
                val frameCount = when {
                    rawFrames > 100 -> 100
                    else -> rawFrames
                }

                val onFrame = TargetCheck(animator, positionState, scrollState, spec, again, 3)
                val previous = FloatHolder()
                previous.value = newPosition.valueState.value.toFloat()
                Animations.animateTo(
                    newPosition,
                    scrollState.value.toFloat(),
                    AnimationSpecs.tween(frameCount, easing = Easings.scrollEasing),
                    true,
                    AnimationFrameStep(previous, animator, dragTarget, onFrame, 4),
                )
                // Skipped when a frame callback has already asked for another pass.
                if (!again.element) {
                    // Longer tweens wait less, for example a frameCount of 30 leaves 20 ms.
                    val msDelay = 50L - frameCount
                    val parked =
                        ScrollAnimator.waitForNextStep(
                            animator,
                            positionState,
                            scrollState,
                            spec,
                            velocityState,
                            msDelay,
                        )
                    again.element = parked
                }
            }
        }
    }
}
