package unnamed

import android.text.Layout

/** Stand-in for Compose's text.android.TextLayout: its layout, line end and horizontal positions. */
interface TextLayout {
    val layout: Layout

    /**
     * Ignores letterSpacing, lineHeight, textAlign, softWrap, overflow and maxLines, which
     * Compose's Text applies.
     */
    fun getLineEnd(line: Int): Int

    fun getPrimaryHorizontal(offset: Int, upstream: Boolean): Float

    fun getSecondaryHorizontal(offset: Int, upstream: Boolean): Float
}
