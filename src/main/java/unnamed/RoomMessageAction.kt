package unnamed

class RoomMessageAction(
    private val sessionId: String,
    private val forceRestore: Boolean,
) : BaseContinuation(2) {
    override suspend fun invoke(scope: gs): Any? {
        // Waits 350 ms before joining; a failed restore is only logged, never rethrown.
        iu.r(350L)
        try {
            ChatController.roomClient.joinRoom(sessionId, forceRestore)
        } catch (e: Throwable) {
            ChatController.log("ROOM: session restore $sessionId failed: ${e.message}")
        }
        return xp1.a
    }
}
