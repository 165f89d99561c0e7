/*
 * Caches one horizontal position of a TextLayout offset, looked up by a key built from the offset,
 * the direction and a line-edge flag. When built with lo instead, it accumulates a running float
 * from lo.g in cachedValue.
 */
package unnamed

class OffsetCache {
    var cachedValue: Float = 0f
    var cachedKey: Int
    val source: Any

    constructor(source: TextLayout) {
        this.source = source
        cachedKey = -1
    }

    constructor(cachedKey: Int, source: lo) {
        this.cachedKey = cachedKey
        this.source = source
    }

    fun measureOffset(intOffset: Int, after: Boolean, useMinimum: Boolean, inRtl: Boolean): Float {
        val source = this.source as TextLayout
        var lastCharOrEmptyLineEnd = false
        if (after) {
            val line = `as`.getLineForOffset(source.layout, intOffset, after)
            lastCharOrEmptyLineEnd =
                intOffset == source.layout.getLineStart(line) || intOffset == source.getLineEnd(line)
        }
        // Each offset gets four key slots, for example offset 5 with inRtl false and not at a line
        // edge gives 5*4+3 = 23; the edge flag is only set when after is true.
        val key = intOffset * 4 + if (inRtl) (if (lastCharOrEmptyLineEnd) 0 else 1)
        else (if (lastCharOrEmptyLineEnd) 2 else 3)

        if (cachedKey == key) return cachedValue
        val offset = if (inRtl) {
            source.getPrimaryHorizontal(intOffset, after)
        } else {
            source.getSecondaryHorizontal(intOffset, after)
        }
        // Only calls with useMinimum true store the result, so other calls never replace the
        // cached entry.
        if (useMinimum) {
            cachedKey = key
            cachedValue = offset
        }
        return offset
    }

    suspend fun accumulate(delta: Float) {
        val step = ((source as lo).g(delta) as Number).toFloat()
        cachedValue += step
    }
}
