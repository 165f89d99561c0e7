package unnamed

/** Stand-in for a Compose node that follows an interaction source (StateWatchTask 15). */
interface RosterLoader {
    val repository: InteractionSource
}
