package unnamed

/** Stand-in for a frame callback of the lambda class that wraps another (StateWatchTask 7). */
class WaitAdapter(private val kind: Int, private val callback: (Long) -> Unit) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = callback(frameTimeNanos)
}
