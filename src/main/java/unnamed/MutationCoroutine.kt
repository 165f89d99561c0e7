/*
 * Runs one of three suspend blocks inside a CoroutineScope, chosen by caseId. Case 0 reads a
 * channel and launches one MutationCoroutineBody child per received value, all sharing the same
 * controller and state holders. Cases 1 and 2 run an action as a mutation. Each records a state
 * that wraps the caller's Job in the guard's current slot, then runs the action under the guard's
 * mutex. Afterwards it clears the slot only if its own state is still there, and it unlocks last.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

internal class MutationCoroutine private constructor(
    private val caseId: Int,
    @kotlin.jvm.JvmField val arg0: Any?,
    @kotlin.jvm.JvmField val arg1: Any?,
    private var source: Any?,
    private var target: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Selects case 0; the channel goes into source and the controller into target.
     */
    constructor(
        source: ReceiveChannel<*>,
        target: AnimationController,
        arg0: StateHolder,
        arg1: StateHolder
    ) : this(0, arg0, arg1, source, target)

    /**
     * Used for cases 1 and 2, with arg0 as the guard and arg1 as the action; any caseId other than
     * 0 or 1 takes the plain-guard path.
     */
    constructor(arg0: Any?, arg1: suspend () -> Any?, caseId: Int) : this(caseId, arg0, arg1, null, null)

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return run(scope)
    }

    private suspend fun run(scope: CoroutineScope): Any? {
        when (caseId) {
            0 -> {
                // The loop ends only when the channel is closed; each received element starts one
                // child animation in scope.
                val values = source as ReceiveChannel<*>
                for (element in values) {
                    // Prefer the newest value already waiting in the channel.
                    val latest = values.tryReceive().getOrNull() ?: element
                    // launch does not suspend, so the loop goes back to receiving straight away.
                    scope.launch(
                        block = MutationCoroutineBody(
                            latest,
                            target as AnimationController,
                            arg0 as StateHolder,
                            arg1 as StateHolder,
                            2
                        )
                    )
                }
                return Unit
            }
            1 -> {
                val guard = arg0 as MutationGuard
                val mutex = guard.mutex
                val action = arg1 as suspend () -> Any?
                val job = scope.coroutineContext[Job]!!
                // Read before registering, so the finally block clears the same slot the state
                // went into.
                val updaterRef = guard.current
                val mutatorState = ResultHelper(MutatePriority.Default, job)
                guard.tryMutateOrCancel(mutatorState)
                mutex.lock()
                try {
                    try {
                        // This block returns the action's result; an exception passes through both
                        // finally blocks before it propagates.
                        return action()
                    } finally {
                        // Clear the slot only if it still holds this mutation.
                        while (!updaterRef.compareAndSet(mutatorState, null) && updaterRef.get() === mutatorState) {
                        }
                    }
                } finally {
                    // Unlocking comes after the slot is cleared, so the next holder of the lock
                    // cannot find this mutation's state.
                    mutex.unlock(null)
                }
            }
            else -> {
                val guard = arg0 as PlainMutationGuard
                val action = arg1 as suspend () -> Any?
                val job = scope.coroutineContext[Job]!!
                // Wraps the caller's Job so that a later claimant can cancel this mutation through
                // the slot.
                val incoming = MutationState(job)
                val updaterRef = guard.current
                // The outer loop rereads the slot, and the inner loop retries the swap only while
                // the slot still holds that same value.
                claim@ while (true) {
                    val currentState = updaterRef.get()
                    if (currentState != null) {
                        val priority = MutationPriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    do {
                        // On success this state owns the slot; if mutation A held it, A's job is
                        // cancelled and this one goes on to the mutex.
                        if (updaterRef.compareAndSet(currentState, incoming)) {
                            // The replaced mutation gets cancelled.
                            currentState?.job?.cancel(CancellationException("Mutation interrupted"))
                            break@claim
                        }
                    } while (updaterRef.get() === currentState)
                }
                val mutex = guard.mutex
                // The claim comes before locking, so the previous holder is already cancelled
                // while this one waits for the lock.
                mutex.lock()
                try {
                    try {
                        return action()
                    } finally {
                        // Clear the slot only if it still holds this mutation.
                        while (!updaterRef.compareAndSet(incoming, null) && updaterRef.get() === incoming) {
                        }
                    }
                } finally {
                    // Released last, whether the action succeeded or failed.
                    mutex.unlock(null)
                }
            }
        }
    }

}
