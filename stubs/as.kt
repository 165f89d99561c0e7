package unnamed

import android.text.Layout

/** Stand-in for a facade: I is kotlin's iterator { } builder; w is the line of a text offset. */
object `as` {
    @JvmStatic
    fun I(block: g40): Iterator<Any?> = iterator(block)

    @JvmStatic
    fun w(layout: Layout, offset: Int, upstream: Boolean): Int = layout.getLineForOffset(offset)
}
