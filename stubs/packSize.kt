package unnamed

/** Stand-in for androidx.compose.ui.unit.IntSize(width, height). */
fun packSize(width: Int, height: Int) = PackedSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
