package unnamed

/** Stand-in for the owner whose primary or secondary source a prefetch lambda refreshes. */
interface PrefetchOwner {
    val source: Sources

    interface Sources {
        val primary: Source
        val secondary: Source
    }

    interface Source {
        suspend fun refresh()
    }
}
