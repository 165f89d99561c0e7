package unnamed

/** Stand-in for androidx.compose.ui.input.pointer.PointerEvent: its changes and type. */
interface PointerInputEvent {
    val items: List<Any?>
    val type: Int
}
