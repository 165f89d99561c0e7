package unnamed

/** The per-peer encryption policy: ChainedCoroutine.kt's name for SecureFlagPolicy (ASK is the default). */
typealias SecurityMode = SecureFlagPolicy
