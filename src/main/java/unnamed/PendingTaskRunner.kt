package unnamed

import kotlinx.coroutines.launch

class PendingTaskRunner : ModifierNodeBase(), PointerInputModifierNode {
    lateinit var scheduler: Worker
    var pending: TaskQueue? = null

    override fun onDestroy() {
        flush()
    }

    /**
     * Only events from the Main scope act. Type 4 queues a placeholder and type 5 releases it;
     * other types are ignored.
     */
    override fun onEvent(event: PointerInputEvent, caller: ScopeKind, time: Long) {
        if (caller == ScopeKind.Main) {
            when (event.type) {
                4 -> coroutineScope().launch { runPending() }
                5 -> coroutineScope().launch { drainPending() }
            }
        }
    }

    override fun onStop() {
        flush()
    }

    suspend fun drainPending() {
        pending?.let {
            val wrapper = TaskWrapper(it)
            scheduler.emit(wrapper)
            pending = null
        }
    }

    /**
     * Stop paths use tryEmit because they cannot suspend, so the wrapper may be dropped if the
     * scheduler has no room. pending is cleared either way.
     */
    fun flush() {
        pending?.let {
            val wrapper = TaskWrapper(it)
            scheduler.tryEmit(wrapper)
            pending = null
        }
    }

    suspend fun runPending() {
        // The guard keeps at most one placeholder outstanding, so a repeated type-4 event adds
        // nothing.
        if (pending == null) {
            val lockHolder = TaskQueue()
            scheduler.emit(lockHolder)
            pending = lockHolder
        }
    }
}
