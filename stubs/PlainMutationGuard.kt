// Stand-in for foundation's MutatorMutex: the current mutator and the mutex.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class PlainMutationGuard {
    val current = AtomicReference<MutationState?>(null)
    val mutex = Mutex()
}
