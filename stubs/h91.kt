package unnamed

/** Stand-in for foundation's scroll scope over ScrollingLogic: the target that performs a scroll. */
interface h91 {
    val a: Scroller

    interface Scroller {
        val k: Any?

        fun d(source: Any?, offset: Long, mode: Int): Long
    }
}
