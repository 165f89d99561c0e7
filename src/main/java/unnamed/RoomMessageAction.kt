package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RoomMessageAction(
    private val sessionId: String,
    private val forceRestore: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Waits 350 ms before joining; a failed restore is only logged, never rethrown.
        delay(350L)
        try {
            ChatSessionManager.connectionManager.joinChatRoom(sessionId, forceRestore)
        } catch (e: Throwable) {
            ChatSessionManager.appendLog("ROOM: session restore $sessionId failed: ${e.message}")
        }
        return Unit
    }
}
