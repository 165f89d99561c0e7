/*
 * Holds a pending continuation and a callback; fail resumes the continuation with the error as a
 * failure, and after clear, fail does nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DeferredCallback extends DisposableHandler {

    public Continuation pending;

    public ShutdownTask callback;

    @Override
    public final void clear() {
        this.callback = null;
        this.pending = null;
    }

    @Override
    public final void fail(Throwable error) {
        Continuation pending = this.pending;
        if (pending != null) {
            pending.resumeWith(ErrorLogger.failure(error));
        }
    }
}
