/*
 * Runs one of two suspendable tasks chosen by kind. Kind 0 stores on the session a handle that the
 * controller prepares from input and duration. It then runs the session with a step and a cleanup
 * built from the same objects. Kind 1 computes a size for a named chat on the peer session's
 * dispatcher, scales its two halves by extra and may publish the result to owner.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

// The two task kinds share the same data slots, each with its own types.
class SyncJob private constructor(
    private val kind: Int,
    private val context: ChatCallback?,
    private val first: Any?,
    private val duration: Long,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Kind 1 slots are name, arg, owner and extra. context must be a PeerSessionImpl by the time
     * invoke runs.
     */
    constructor(
        context: ChatCallback,
        name: String,
        duration: Long,
        arg: PackedSize?,
        owner: ChatOwner,
        extra: DimensionScale,
    ) : this(1, context, name, duration, arg, owner, extra)

    /**
     * Kind 0 slots are session, controller, input and callback. The param given to invoke must
     * then be a CoroutineScope.
     */
    constructor(
        session: TaskSession,
        controller: TaskController,
        input: TaskInput,
        duration: Long,
        callback: TaskCallback,
    ) : this(0, null, session, duration, controller, input, callback)

    override suspend fun invoke(param: Any?) {
        if (kind == 0) {
            val scope = param as CoroutineScope
            val input = third as TaskInput
            val controller = second as TaskController
            val session = first as TaskSession
            session.handle = controller.prepare(input, duration)
            val callback = fourth as TaskCallback
            val step = TaskStep(controller, session, callback, scope)
            val cleanup = TaskCleanup(controller, session, input, 4)
            session.run(step, cleanup)
            return
        }
        val extra = fourth as DimensionScale
        val name = first as String
        val owner = third as ChatOwner
        val peerSessionImpl = context as PeerSessionImpl
        // If name is empty or PackedSize(duration) reports isEmpty, the work is skipped and
        // nothing is published.
        val result: Any? = if (name.isNotEmpty() && !PackedSize(duration).isEmpty) {
            val syncWork = SyncWork(duration, peerSessionImpl, name)
            withContext(peerSessionImpl.dispatcher, SyncJob2(peerSessionImpl, syncWork, 7))
        } else {
            null
        }
        val size = result as PackedSize?
        if (size != null) {
            val raw = size.value
            val newSize = packSize(extra.scale((raw shr 32).toInt()), extra.scale((raw and 0xffffffffL).toInt()))
            // A result equal to the constructor's arg is dropped, as is one for a name or extra
            // that owner no longer holds.
            if (newSize != second as PackedSize? && owner.currentValue().content.name == name && extra === owner.extra) {
                owner.state.set(ChatOwner.resized(owner.currentValue().content, newSize))
                owner.lastSize = newSize
            }
        }
    }
}
