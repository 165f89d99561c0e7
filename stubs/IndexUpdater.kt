package unnamed

/** Stand-in for a Compose object updated with an index from a coroutine (StateWatchTask 6). */
interface IndexUpdater {
    fun update(index: Int)
}
