package unnamed

/** Stand-in for the owner of a stepwise Compose scroll animation: scrollBy and the wait before the next step. */
interface ScrollAnimator {
    suspend fun scrollBy(handle: ScrollHandle, delta: Float)

    suspend fun waitForNextStep(
        position: ObjectHolder<ScrollTargetInfo>,
        scroll: FloatHolder,
        spec: StepConfig,
        velocity: ObjectHolder<AnimatedValueState>,
        timeoutMillis: Long,
    ): Boolean

    companion object {
        @JvmStatic
        suspend fun waitForNextStep(
            animator: ScrollAnimator,
            position: ObjectHolder<ScrollTargetInfo>,
            scroll: FloatHolder,
            spec: StepConfig,
            velocity: ObjectHolder<AnimatedValueState>,
            timeoutMillis: Long,
        ) = animator.waitForNextStep(position, scroll, spec, velocity, timeoutMillis)
    }
}
