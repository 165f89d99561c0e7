package unnamed

/** Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: the pending wait and the pointer waits. */
interface AwaitPointerEventScope {
    val pendingWait: Pending?

    suspend fun awaitFirstDown(requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange

    suspend fun waitForUpOrCancellation(pass: PointerEventPass): PointerInputChange?

    interface Pending {
        fun resumeWith(result: Any?)
    }
}
