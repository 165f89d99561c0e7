package unnamed

/** Stand-in for foundation's MutableInteractionSource: tryEmit of an interaction; nothing collects here. */
interface MutableInteractionSource {
    fun tryEmit(interaction: Interaction): Boolean
}
