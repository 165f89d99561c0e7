package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines.internal.ScopeCoroutine as DecisionContinuation (kotlinx.coroutines'
 * DispatchedCoroutine) uses it: the real class's resumeWith is final, so the plainest form is kept.
 */
public abstract class ScopedCoroutine implements Continuation {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ScopedCoroutine(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    public abstract void resumeInternal(Object result);
}
