// Stand-in for the easing of a Compose scroll animation (linear here).
package unnamed

object Easings {
    @JvmField
    val scrollEasing: (Float) -> Float = { it }
}
