package unnamed

/** One AES-GCM encryption: the nonce, the ciphertext and the 16-byte tag split off its end. */
class EncryptedPayload(@JvmField val nonce: ByteArray, @JvmField val ciphertext: ByteArray, @JvmField val tag: ByteArray)
