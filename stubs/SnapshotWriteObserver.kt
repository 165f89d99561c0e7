package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Stand-in for GlobalSnapshotManager's global write observer, which signals its channel. */
class SnapshotWriteObserver(val kind: Int, private val channel: SendChannel<Unit>) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        channel.trySend(Unit)
    }
}
