// Stand-in for androidx.compose.ui.input.pointer.PointerEvent: its changes.
package unnamed

interface t01 {
    val a: List<Any?>
}
