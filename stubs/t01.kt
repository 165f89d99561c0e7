package unnamed

/** Stand-in for androidx.compose.ui.input.pointer.PointerEvent: its changes. */
interface t01 {
    val changes: List<Any?>
}
