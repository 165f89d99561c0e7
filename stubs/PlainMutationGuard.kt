package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** Stand-in for foundation's MutatorMutex: the current mutator and the mutex. */
class PlainMutationGuard {
    val current = AtomicReference<MutationState?>(null)
    val mutex = Mutex()
}
