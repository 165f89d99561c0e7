package unnamed

import kotlinx.coroutines.delay

private suspend fun saveEncryptedValueAfterDelay(uuid: String) {
    // Waits 15 seconds before reading the status, so the saved state is whatever it has become by
    // then.
    delay(15000L)
    ChatSessionManager.updateEncryptionState(
        uuid,
        ChatSessionManager.encryption.getStatus(uuid)
    )
}

private suspend fun saveEncryptedValueAfterDelayAgain(uuid: String) {
    delay(15000L)
    ChatSessionManager.updateEncryptionState(
        uuid,
        ChatSessionManager.encryption.getStatus(uuid)
    )
}

suspend fun sendUserInfoRequest(recipient: String, requestType: Int) {
    val client = ChatSessionManager.connectionManager
    // A blank recipient sends nothing.
    if (!recipient.isBlank()) {
        try {
            client.sendSnac(4, 20, OscarClient.buildUserInfoRequest(recipient, requestType))
        } catch (e: Throwable) {
            // send failures are ignored
        }
    }
}
