package unnamed

import android.text.Layout

/** Stand-in for Compose's text.android.TextLayout: its layout, line end and horizontal positions. */
interface TextLayout {
    val f: Layout

    fun e(line: Int): Int

    fun i(offset: Int, upstream: Boolean): Float

    fun j(offset: Int, upstream: Boolean): Float
}
