package unnamed

/** The encryption state of one conversation as RcEnc2Session reports it. */
data class ConversationStatus(
    @JvmField val state: HandshakeState,
    @JvmField val peerFingerprint: String,
    @JvmField val detail: String,
    @JvmField val pinnedFingerprint: String,
    @JvmField val pendingFingerprint: String,
    @JvmField val protocol: String,
    @JvmField val sessionStarted: Long,
    @JvmField val verified: Boolean,
    @JvmField val autoSecure: Boolean,
)
