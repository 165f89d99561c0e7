package unnamed

/** Stand-in for a Compose node whose refresh runs in a coroutine scope (StateWatchTask 13). */
interface RefreshNode
