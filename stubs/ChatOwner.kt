package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Stand-in for a Compose state owner whose named content is resized after a sync. */
interface ChatOwner {
    val extra: DimensionScale
    val state: AtomicReference<Value>
    var lastSize: PackedSize?

    fun currentValue(): Value

    interface Content {
        val name: String
    }

    class Value(val content: Content, val size: PackedSize?)

    companion object {
        @JvmStatic
        fun resized(content: Content, size: PackedSize) = Value(content, size)
    }
}
