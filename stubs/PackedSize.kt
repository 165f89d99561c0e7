package unnamed

/** Stand-in for androidx.compose.ui.unit.IntSize boxed: width and height packed in a long. */
data class PackedSize(val value: Long) {
    val isEmpty get() = (value shr 32).toInt() == 0 || value.toInt() == 0
}
