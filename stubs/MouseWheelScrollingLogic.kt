package unnamed

/** Stand-in for foundation's mouse-wheel scrolling logic base: logic, callback, density, trackers. */
open class MouseWheelScrollingLogic(@JvmField val a: ScrollingLogic, @JvmField val b: suspend (Velocity) -> Unit, @JvmField val c: Density) {
    @JvmField var d = false
    @JvmField val e = Trackers()

    open suspend fun b(block: tn0) {}

    class Trackers {
        @JvmField val e: Any = VelocityTracker1D()
        @JvmField val f: Any = VelocityTracker1D()
    }
}
