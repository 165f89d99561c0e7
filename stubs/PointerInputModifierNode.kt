package unnamed

/** Stand-in for androidx.compose.ui.node.PointerInputModifierNode (pointer event, cancel) with the node's detach. */
interface PointerInputModifierNode {
    fun onDestroy()

    fun onEvent(event: PointerInputEvent, pass: PointerEventPass, time: Long)

    fun onStop()
}
