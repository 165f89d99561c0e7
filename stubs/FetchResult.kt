package unnamed

/** Stand-in for androidx.compose.ui.input.pointer.PointerEvent: its changes and type. */
interface FetchResult {
    val items: List<Any?>
    val type: Int
}
