package unnamed

/** Stand-in for foundation's mouse-wheel scrolling logic base: logic, callback, density, trackers. */
open class MouseWheelScrollingLogic(@JvmField val scrollingLogic: ScrollingLogic, @JvmField val onScrollStopped: suspend (Velocity) -> Unit, @JvmField val density: Density) {
    @JvmField var d = false
    @JvmField val velocityTracker = Trackers()

    open suspend fun b(block: tn0) {}

    class Trackers {
        @JvmField val xVelocityTracker: Any = VelocityTracker1D()
        @JvmField val yVelocityTracker: Any = VelocityTracker1D()
    }
}
