/*
 * A coroutine scope whose context is built lazily and cancelled through remember-observer
 * callbacks. The first getCoroutineContext builds a child Job of the parent context's Job, adds a
 * dispatcher wrapper when the parent has a dispatcher, and caches the result in state. Forgetting
 * or abandoning cancels that job. If that happens before any context exists, state is set to a
 * sentinel so that the context built later starts with an already-cancelled job. All writes to
 * state hold the lock, which is this object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class LazyJob implements CoroutineScope, RememberObserver {
    /**
     * Sentinel meaning "cancelled before a context was built", compared by identity.
     */
    public static final CancelledCoroutineContext EMPTY_STATE = new CancelledCoroutineContext(0);
    public final CoroutineContext context;
    public final LazyJob lock;
    /**
     * Volatile so the unlocked read at the start of getCoroutineContext sees a context published
     * under the lock.
     */
    public volatile CoroutineContext state;

    public LazyJob(CoroutineContext parentContext) {
        this.context = parentContext;
        this.lock = this;
    }

    public final void tryCancel() {
        synchronized (this.lock) {
            CoroutineContext current = this.state;
            // No context exists yet, so the cancellation is recorded for the context that will be
            // built later.
            if (current == null) {
                this.state = EMPTY_STATE;
            } else {
                ForgottenCoroutineScopeException cancellation = new ForgottenCoroutineScopeException(0);
                Job job = (Job) current.get(ContextKeys.jobKey);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }
    }

    /**
     * Nothing happens on remember; the context is built only on demand.
     */
    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        tryCancel();
    }

    @Override
    public final void onAbandoned() {
        tryCancel();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext current = this.state;
        // Once a real context is cached it is returned without locking.
        if (current == null || current == EMPTY_STATE) {
            DispatcherElement dispatcher = (DispatcherElement) this.context.get(DispatcherElement.key);
            CoroutineContext dispatcherContext;
            if (dispatcher != null) {
                dispatcherContext = new ScopedDispatcherContext(dispatcher, this);
            } else {
                dispatcherContext = EmptyCoroutineContext.INSTANCE;
            }
            synchronized (this.lock) {
                // State is re-read under the lock; if another thread built a context meanwhile it
                // is kept, and the dispatcher wrapper made above is dropped.
                current = this.state;
                if (current == null) {
                    CoroutineContext parent = this.context;
                    Job job = (Job) parent.get(ContextKeys.jobKey);
                    current = parent.plus(JobKt.Job(job)).plus(EmptyCoroutineContext.INSTANCE).plus(dispatcherContext);
                } else if (current == EMPTY_STATE) {
                    CoroutineContext parent = this.context;
                    Job job = (Job) parent.get(ContextKeys.jobKey);
                    CompletableJob childJob = JobKt.Job(job);
                    // The new job is cancelled at once, so coroutines launched in a scope that was
                    // already forgotten start cancelled.
                    childJob.cancel(new ForgottenCoroutineScopeException(0));
                    current = parent.plus(childJob).plus(EmptyCoroutineContext.INSTANCE).plus(dispatcherContext);
                }
                this.state = current;
            }
        }
        return current;
    }
}
