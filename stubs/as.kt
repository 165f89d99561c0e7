package unnamed

import android.text.Layout

/** Stand-in for static helpers: iterator is kotlin's iterator { } builder; getLineForOffset is the line of a text offset. */
object `as` {
    @JvmStatic
    fun iterator(block: g40): Iterator<Any?> = kotlin.sequences.iterator(block)

    @JvmStatic
    fun getLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int = layout.getLineForOffset(offset)
}
