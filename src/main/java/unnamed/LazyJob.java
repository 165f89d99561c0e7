package unnamed;

/**
 * Coroutine scope whose context is created on first use and which can be cancelled before that.
 */
public final class LazyJob implements gs, k41 {
    public static final MarkerContext EMPTY_STATE = new MarkerContext(0);
    public final CoroutineContextHolder context;
    public final LazyJob lock;
    public volatile CoroutineContextHolder state;

    public LazyJob(CoroutineContextHolder coroutineContextHolder) {
        this.context = coroutineContextHolder;
        this.lock = this;
    }

    public final void tryCancel() {
        synchronized (this.lock) {
            CoroutineContextHolder coroutineContextHolder = this.state;
            if (coroutineContextHolder == null) {
                // A cancel that comes before any context exists records EMPTY_STATE, so the
                // context built later starts out cancelled.
                this.state = EMPTY_STATE;
            } else {
                ScopeCancellation cancellation = new ScopeCancellation(0);
                sc0 job = (sc0) coroutineContextHolder.get(ContextKeys.jobKey);
                if (job != null) {
                    job.a(cancellation);
                }
            }
        }
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
        tryCancel();
    }

    @Override
    public final void e() {
        tryCancel();
    }

    @Override
    public final CoroutineContextHolder f() {
        CoroutineContextHolder coroutineContextHolder = this.state;
        // The state is checked again under the lock, so only one context is ever stored.
        if (coroutineContextHolder == null || coroutineContextHolder == EMPTY_STATE) {
            DispatcherElement dispatcher = (DispatcherElement) this.context.get(DispatcherElement.key);
            CoroutineContextHolder dispatcherContext;
            if (dispatcher != null) {
                dispatcherContext = new ScopedDispatcherContext(dispatcher, this);
            } else {
                dispatcherContext = EmptyContext.instance;
            }
            synchronized (this.lock) {
                coroutineContextHolder = this.state;
                if (coroutineContextHolder == null) {
                    CoroutineContextHolder plus = this.context;
                    sc0 job = (sc0) plus.get(ContextKeys.jobKey);
                    coroutineContextHolder = plus.plus(new ChildJob(job)).plus(EmptyContext.instance).plus(dispatcherContext);
                } else if (coroutineContextHolder == EMPTY_STATE) {
                    CoroutineContextHolder plus2 = this.context;
                    sc0 job2 = (sc0) plus2.get(ContextKeys.jobKey);
                    JobBase childJob = new ChildJob(job2);
                    // The child job is cancelled before it is published, so no coroutine launched
                    // here ever runs.
                    childJob.cancel(new ScopeCancellation(0));
                    coroutineContextHolder = plus2.plus(childJob).plus(EmptyContext.instance).plus(dispatcherContext);
                }
                this.state = coroutineContextHolder;
            }
        }
        return coroutineContextHolder;
    }
}
