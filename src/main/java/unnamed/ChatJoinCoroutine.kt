/*
 * Runs one of two suspend actions chosen by variant. With 0 it joins the chat room named by kind
 * through ChatSessionManager; if the join fails, it drops joinKey from pendingRoomJoins and
 * records the error in the shared state flow. With any other value it ends the press stored in a
 * MutableState by emitting a release or cancel interaction, then clears that state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ChatJoinCoroutine(
    private val kind: Any,
    private val silent: Boolean,
    private val joinKey: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (variant == 0) {
            val roomName = kind as String
            val key = joinKey as String
            try {
                ChatSessionManager.connectionManager.joinChatRoom(roomName, silent)
            } catch (e: Throwable) {
                // A failed join removes its key from pendingRoomJoins.
                ChatSessionManager.pendingRoomJoins.remove(key)
                val uiState = ChatSessionManager.state
                // Retries until compareAndSet accepts the update against the value just read, so a concurrent
                // change is not overwritten.
                while (true) {
                    val current = uiState.value
                    val message = e.message ?: "chat error"
                    if (uiState.compareAndSet(current, current.copy(error = "Unable to join $roomName: $message"))) break
                }
            }
            return Unit
        }
        val state = kind as MutableState
        // If no press is stored, nothing is emitted, so a later call after the state was cleared
        // does nothing.
        val press = state.value as PressStart? ?: return Unit
        val interactions = joinKey as MutableInteractionSource?
        val interaction: Interaction = if (silent) PressRelease(press) else PressCancel(press)
        if (interactions != null) {
            interactions.tryEmit(interaction)
        }
        state.value = null
        return Unit
    }
}
