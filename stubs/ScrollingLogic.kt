package unnamed

/** Stand-in for foundation's ScrollingLogic: its state, orientation and offset/float conversions. */
interface ScrollingLogic {
    val scrollableState: State
    val orientation: Orientation

    fun reverseIfNeeded(value: Float): Float

    fun reverseIfNeeded(offset: Long): Long

    fun h(offset: Long): Float

    fun toOffset(value: Float): Long

    fun j(offset: Long): Float

    interface State {
        fun canScrollBackward(): Boolean

        fun canScrollForward(): Boolean
    }
}
