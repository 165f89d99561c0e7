package unnamed

/** Stand-in for foundation's ScrollingLogic: its state, orientation and offset/float conversions. */
interface ScrollingLogic {
    val a: State
    val d: Orientation

    fun e(value: Float): Float

    fun f(offset: Long): Long

    fun h(offset: Long): Float

    fun i(value: Float): Long

    fun j(offset: Long): Float

    interface State {
        fun a(): Boolean

        fun c(): Boolean
    }
}
