package unnamed

/** Stand-in for a Compose object that sends its current pair through a dispatcher. */
interface ChatSession {
    val dispatcher: Dispatcher?

    fun currentPlayback(): Pair<Any?, Duration>?

    interface Dispatcher {
        suspend fun dispatch(target: Any?, value: Long)
    }
}
