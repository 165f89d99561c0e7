package unnamed;

/** Stand-in for the library base of DeferredCallback: a handler that is cleared or failed. */
public abstract class DisposableHandler {
    public abstract void clear();

    public abstract void fail(Throwable error);
}
