/*
 * After TapIndicationDelay.TAP_TIMEOUT_MS, emits value on interactionSource and then stores it in
 * target's primary slot for kind 0, or its secondary slot for any other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAssign(
    private val interactionSource: InteractionEmitter,
    private val value: Target,
    private val target: Sink,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            delay(TapIndicationDelay.TAP_TIMEOUT_MS)
            interactionSource.emit(value)
            // The slot is written only after emit returns, so cancelling during the delay or the
            // emit leaves target unchanged.
            target.primaryTarget = value
        } else {
            delay(TapIndicationDelay.TAP_TIMEOUT_MS)
            interactionSource.emit(value)
            target.secondaryTarget = value
        }
    }
}
