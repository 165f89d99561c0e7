package unnamed

/** Stand-in for a Compose object that prepares, then sends its current pair through a dispatcher. */
interface PlaybackSession {
    val dispatcher: ChatSession.Dispatcher?
    var finished: Boolean

    fun prepare()

    fun currentPair(): Pair<Any?, Duration>?
}
