package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** Stand-in for foundation's MutatorMutex: the current mutator and the mutex. */
class MutationGuard {
    val current = AtomicReference<Any?>(null)
    val mutex = Mutex()

    fun replaceCurrent(entry: MutationEntry) = current.set(entry)

    /**
     * Always replaces the current entry here; the real mutex cancels a lower-priority mutator and
     * refuses a higher one.
     */
    fun tryMutateOrCancel(state: ResultHelper) = current.set(state)
}
