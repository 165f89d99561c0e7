package unnamed

/** Stand-in for foundation's MutableInteractionSource: a() is its tryEmit of an interaction; nothing collects here. */
interface MutableInteractionSource {
    fun a(interaction: Interaction): Boolean
}
