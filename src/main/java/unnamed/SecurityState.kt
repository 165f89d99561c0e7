package unnamed

/**
 * The encryption state of one conversation as the chat screen shows it (UiState.encryptionStatuses values);
 * its secure toggle reads the HandshakeState ordinal: PLAIN starts a handshake, NEGOTIATING and ENCRYPTED end
 * the session, KEY_CHANGED waits for the new key to be accepted.
 */
data class SecurityState(@JvmField val encryptionState: HandshakeState)
