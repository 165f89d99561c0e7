package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun publishEncryptionStatusLater(peer: String) {
    // Waits 15 seconds before reading the status, so the saved state is whatever it has become by
    // then.
    delay(15000L)
    ChatSessionManager.updateEncryptionState(
        peer,
        ChatSessionManager.encryption.getStatus(peer)
    )
}

private suspend fun publishEncryptionStatusLaterAgain(peer: String) {
    // The same 15-second wait as publishEncryptionStatusLater.
    delay(15000L)
    ChatSessionManager.updateEncryptionState(
        peer,
        ChatSessionManager.encryption.getStatus(peer)
    )
}

suspend fun sendTypingNotification(recipient: String, typingState: Int) {
    val client = ChatSessionManager.connectionManager
    // A blank recipient sends nothing.
    if (!recipient.isBlank()) {
        try {
            // Any failure, an exception or an error, is swallowed, so a typing notice never fails
            // its caller.
            client.sendSnac(4, 20, OscarClient.buildTypingNotification(recipient, typingState))
        } catch (e: Throwable) {
            // send failures are ignored
        }
    }
}

/**
 * The tasks of these functions: 15 seconds after a handshake began, its outcome is published (0 from
 * the chat screen, 1 from ChatSessionManager.negotiateEncryption); with a typing state, the typing
 * notice is sent.
 */
class NegotiationAction private constructor(private val peer: String, private val typingState: Int, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Used for variants 0 and 1, where typingState is 0 and unread.
     */
    constructor(peer: String, completion: Continuation<*>?, variant: Int) : this(peer, 0, variant)
    /**
     * This constructor always makes variant 2, the typing notice.
     */
    constructor(peer: String, typingState: Int, completion: Continuation<*>?) : this(peer, typingState, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Variants 0 and 1 do the same work; they differ only in their caller.
            0 -> publishEncryptionStatusLater(peer)
            1 -> publishEncryptionStatusLaterAgain(peer)
            else -> sendTypingNotification(peer, typingState)
        }
    }
}
