package unnamed

/** Stand-in for the easing of a Compose scroll animation (linear here). */
object Easings {
    @JvmField
    val scrollEasing: (Float) -> Float = { it }
}
