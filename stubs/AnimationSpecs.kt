package unnamed

/** Stand-in for Compose animation-core's tween(durationMillis, easing). */
object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, easing: (Float) -> Float): Any = Tween(durationMillis, easing)

    class Tween(val durationMillis: Int, val easing: (Float) -> Float)
}
