package unnamed;

public final class DeferredCallback extends DisposableHandler {

    public PendingResult pending;

    public ShutdownTask callback;

    @Override
    public final void clear() {
        this.callback = null;
        this.pending = null;
    }

    @Override
    public final void fail(Throwable error) {
        // Local copy so a concurrent clear() cannot null the field between the check and the
        // resume.
        PendingResult pending = this.pending;
        if (pending != null) {
            pending.resume(ErrorLogger.failure(error));
        }
    }
}
