package unnamed

/** Stand-in for Compose animation-core's tween(durationMillis, easing). */
object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, easing: (Float) -> Float): Any = Tween(durationMillis, easing)

    class Tween(val durationMillis: Int, val easing: (Float) -> Float)

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the default mask. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): Any = Spring(dampingRatio, stiffness, visibilityThreshold)

    class Spring(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float)
}
