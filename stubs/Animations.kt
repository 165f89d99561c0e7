package unnamed

/** Stand-in for AnimationState.animateTo of Compose animation-core; with no frames the value lands on the target. */
object Animations {
    @JvmStatic
    suspend fun animateTo(state: AnimatedValueState, target: Float, spec: Any, sequential: Boolean, onFrame: AnimationFrameStep) {
        // onFrame is never called here, unlike Compose, which calls it on each frame.
        state.valueState.value = target
    }
}
