package unnamed

class DelayedRepeat(
    val flow: suspend PressGestureScopeImpl.(OffsetBox) -> Unit,
    val pressScope: PressGestureScopeImpl,
    val change: PointerInputChange,
    val tag: Int,
) : y40 {
    override suspend fun g(scope: Any?): Any? {
        val position = change.position
        // Forwards the change's current position, wrapped, to the pressScope.
        val wrapped = OffsetBox(position)
        flow.invoke(pressScope, wrapped)
        return Unit
    }
}
