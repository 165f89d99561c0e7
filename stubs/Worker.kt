// Stand-in for foundation's MutableInteractionSource (emit and tryEmit of an interaction).
package unnamed

interface Worker {
    suspend fun emit(interaction: Any?)

    fun tryEmit(interaction: Any?): Boolean
}
