package unnamed

/** Stand-in for Compose's Offset, a packed pair of floats. */
class PackedOffset(@JvmField val packedValue: Long) {
    /** The same value, as ActionTask reads it. */
    @JvmField val packed: Long = packedValue
}
