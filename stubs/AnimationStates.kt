package unnamed

/** Stand-in for AnimationState.copy(value = ...) of Compose animation-core. */
object AnimationStates {
    /**
     * Only the value carries over here; AnimationState.copy also keeps the velocity and times.
     */
    @JvmStatic
    fun withValue(state: AnimatedValueState, value: Float) = AnimatedValueState(value)
}
