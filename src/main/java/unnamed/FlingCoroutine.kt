/*
 * Runs one of two pointer-input routines, chosen by the constructor that built it. Kind 0 waits
 * for a first down in the Initial pass and hands it, with all stored collaborators, to wx.h. Kind
 * 1 handles a tap with press callbacks: it launches press-scope work in coroutineScope, may run
 * pressHandler, and on release calls onTap with the up position. Fields that belong to the other
 * kind are null, and invoke casts only the fields its own kind set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlingCoroutine : RestrictedSuspendLambda {
    private val kind: Int
    private val host: fp?
    private val session: PointerHandlerState?
    private val channel: PointerChannel?
    private val callback: ck0?
    private val listener: PointerListener?
    private val coroutineScope: CoroutineScope?
    private val pressHandler: (suspend PressGestureScopeImpl.(OffsetBox) -> Unit)?
    private val onTap: ((OffsetBox) -> Unit)?
    private val pressScope: PressGestureScopeImpl?

    constructor(host: fp, session: PointerHandlerState, channel: PointerChannel, callback: ck0, listener: PointerListener) : super() {
        kind = 0
        this.host = host
        this.session = session
        this.channel = channel
        this.callback = callback
        this.listener = listener
        coroutineScope = null
        pressHandler = null
        onTap = null
        pressScope = null
    }

    constructor(coroutineScope: CoroutineScope, pressHandler: suspend PressGestureScopeImpl.(OffsetBox) -> Unit, onTap: (OffsetBox) -> Unit, pressScope: PressGestureScopeImpl) : super() {
        kind = 1
        this.coroutineScope = coroutineScope
        this.pressHandler = pressHandler
        this.onTap = onTap
        this.pressScope = pressScope
        host = null
        session = null
        channel = null
        callback = null
        listener = null
    }

    override suspend fun invoke(scope: AwaitPointerEventScope): Any? {
        if (kind == 0) {
            val entry = TapGestureDetectorKt.awaitFirstDown(scope, false, PointerEventPass.Initial) as PointerInputChange
            wx.h(scope, entry, host as fp, session as PointerHandlerState, channel as PointerChannel, callback as ck0, listener as PointerListener)
            return Unit
        }
        val launchScope = coroutineScope as CoroutineScope
        val press = pressScope as PressGestureScopeImpl
        // The launched job is passed to every later launchAwaitingOrCancelled call in this branch.
        val job = CoroutineBuildersKt.launch(launchScope, null, ci1(press, null, 0), 1)
        val down = TapGestureDetectorKt.awaitFirstDown(scope, 3) as PointerInputChange
        // The down is consumed before the press handler is started with it.
        down.consume()
        val handler = pressHandler as (suspend PressGestureScopeImpl.(OffsetBox) -> Unit)
        // Only start the press handler when one was supplied
        if (handler != TapGestureDetectorKt.NoPressGesture) {
            TapGestureDetectorKt.launchAwaitingOrCancelled(launchScope, job, f(handler, press, down, null, 14))
        }
        // A null result goes to bi1 with 0; otherwise the change is consumed, bi1 runs with 1 and
        // up.position is passed to onTap.
        val up = TapGestureDetectorKt.waitForUpOrCancellation(scope, PointerEventPass.Main) as PointerInputChange?
        if (up == null) {
            TapGestureDetectorKt.launchAwaitingOrCancelled(launchScope, job, bi1(press, null, 0))
        } else {
            up.consume()
            TapGestureDetectorKt.launchAwaitingOrCancelled(launchScope, job, bi1(press, null, 1))
            (onTap as (OffsetBox) -> Unit).invoke(OffsetBox(up.position))
        }
        return Unit
    }
}
