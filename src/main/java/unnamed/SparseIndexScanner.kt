package unnamed

class SparseIndexScanner(
    private val source: ScatterSetWrapper,
    private val target: TableHolder,
) {
    // Walks the control table in groups of 8 bytes; a byte below 128 marks an occupied slot, whose
    // index is left in target before its element is yielded.
    suspend fun scan(receiver: CursorSink) {
        val metadata = source.table.metadata
        // The last metadata word is never scanned as a group of its own. An array of size 1 has no
        // group.
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) {
            return
        }
        var group = 0
        while (true) {
            var word = metadata[group]
            // This skips a group whose bytes all mark non-occupied slots, without testing each
            // byte.
            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                // Every group gives 8 slots except the last, which gives 7. For size 4, lastGroup
                // is 2: groups 0 and 1 give 8 slots each, and group 2 gives 7 before the scan
                // returns.
                val count = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until count) {
                    if ((word and 0xffL) < 128L) {
                        val index = (group shl 3) + slot
                        target.index = index
                        receiver.yield(source.table.elements[index])
                    }
                    word = word shr 8
                }
                if (count != 8) {
                    return
                }
            }
            if (group == lastGroup) {
                return
            }
            group++
        }
    }
}
