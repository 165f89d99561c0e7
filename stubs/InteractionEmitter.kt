package unnamed

/** Stand-in for foundation's MutableInteractionSource (emit and tryEmit of an interaction). */
interface InteractionEmitter {
    suspend fun emit(interaction: Any?)

    fun tryEmit(interaction: Any?): Boolean
}
