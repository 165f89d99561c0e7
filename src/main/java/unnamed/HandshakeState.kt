package unnamed

/** Where the RCENC2 handshake with one peer stands; the UI's toggle reads the ordinals in this order. */
enum class HandshakeState { PLAIN, NEGOTIATING, ENCRYPTED, KEY_CHANGED }
