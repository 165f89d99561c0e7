package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

/** Stand-in for the suspend-lambda class SuspendBodyContinuation: GlobalSnapshotManager's loop that drains its signal channel. */
class SuspendBodyContinuation(private val channel: ReceiveChannel<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Drains signals without sending snapshot apply notifications, unlike
        // GlobalSnapshotManager.
        channel.consumeEach { }
    }
}
