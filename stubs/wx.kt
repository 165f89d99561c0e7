package unnamed

/** Stand-in for a foundation pointer-input function run after the first down. */
object wx {
    @JvmStatic
    suspend fun h(scope: AwaitPointerEventScope, down: PointerInputChange, host: fp, session: PointerHandlerState, channel: PointerChannel, callback: ck0, listener: PointerListener) {}
}
