package unnamed

/** Stand-in for a Compose node holding two animatables, whether it is visible and its spec. */
interface IdleTimer {
    val primaryAnimation: Animatable?
    val secondaryAnimation: Animatable?
    val visible: Boolean
    val spec: Any?

    /** The interaction source the node follows (StateWatchTask 16). */
    val repository: InteractionSource
}
