/*
 * Waits 350 ms, then rejoins roomName through ChatSessionManager; a failed join is only appended
 * to the log, so the coroutine returns Unit either way.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RoomRejoinTask(
    private val roomName: String,
    private val privateRoom: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        delay(350L)
        try {
            ChatSessionManager.connectionManager.joinChatRoom(roomName, privateRoom)
        } catch (e: Throwable) {
            ChatSessionManager.appendLog("ROOM: session restore $roomName failed: ${e.message}")
        }
        return Unit
    }
}
