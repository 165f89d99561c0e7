/*
 * Runs one of two timed actions. Kind 0 animates animatable to the packed target offset using
 * va1.d. Kind 1 waits delayMillis, then resumes the owner's pendingWait, if any, with a failure
 * carrying PointerEventTimeoutCancellationException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedDelayCoroutine : suspend (CoroutineScope) -> Any? {
    private val kind: Int
    private val delayMillis: Long
    private val target: Long
    private val owner: AwaitPointerEventScope?
    private val animatable: Animatable?

    constructor(delayMillis: Long, owner: AwaitPointerEventScope) {
        kind = 1
        this.delayMillis = delayMillis
        this.owner = owner
        target = 0L
        animatable = null
    }

    constructor(animatable: Animatable, target: Long) {
        kind = 0
        this.animatable = animatable
        this.target = target
        delayMillis = 0L
        owner = null
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            Animatable.animateTo(animatable as Animatable, OffsetBox(target), va1.d)
            return Unit
        }
        // The wait is split into delayMillis - 8 and 8 ms; with delayMillis below 8 the first
        // delay is not positive and returns at once, so the total wait is at least 8 ms.
        delay(delayMillis - 8L)
        delay(8L)
        (owner as AwaitPointerEventScope).pendingWait?.resumeWith(ErrorLogger.failure(PointerEventTimeoutCancellationException(delayMillis)))
        return Unit
    }
}
