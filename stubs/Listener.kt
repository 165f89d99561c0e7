package unnamed

/** Stand-in for androidx.compose.ui.node.PointerInputModifierNode (pointer event, cancel) with the node's detach. */
interface Listener {
    fun onDestroy()

    fun onEvent(event: FetchResult, caller: ScopeKind, time: Long)

    fun onStop()
}
