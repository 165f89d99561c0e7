package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs [block] as the current entry of [guard]: the entry replaces the previous
 * one, the block runs while holding the guard's lock, and the entry is
 * cleared again afterwards.
 */
class ScopedJobRunner(
    val priority: RunPriority,
    val guard: MutationGuard,
    val block: ScopedBlock,
    val context: BlockReceiver,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        val parent = scope.coroutineContext.get(ContextKeys.JOB) as Job
        val job = MutationEntry(priority, parent)
        // The entry is installed before the lock is taken, replacing whatever entry was current.
        guard.replaceCurrent(job)

        guard.mutex.lock()
        return try {
            val result = block(context)
            // Clears the slot only while it still holds this entry. A newer entry installed
            // meanwhile is left in place.
            while (!guard.current.compareAndSet(job, null)) {
                // compareAndSet succeeds only while the current value is still this entry.
                if (guard.current.get() !== job) break
            }
            result
        } catch (t: Throwable) {
            while (!guard.current.compareAndSet(job, null)) {
                if (guard.current.get() !== job) break
            }
            throw t
        } finally {
            // Unlocks on every path, including when the block throws.
            guard.mutex.unlock(null)
        }
    }
}
