/*
 * Wraps a plain Runnable as an event-loop delayed task, scheduled by its expiration time.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedRunnable extends EventLoopImplBase.DelayedTask {
    public final Runnable task;

    public DelayedRunnable(long expirationTime, Runnable task) {
        super(expirationTime);
        this.task = task;
    }

    @Override // kotlinx.coroutines.EventLoopImplBase.DelayedTask, java.lang.Runnable
    public final void run() {
        this.task.run();
    }

    @Override // kotlinx.coroutines.EventLoopImplBase.DelayedTask
    public final String toString() {
        // Appends the wrapped task to the base task's own description.
        return new StringBuilder(super.toString()).append(task).toString();
    }
}
