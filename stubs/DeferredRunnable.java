package unnamed;

/** Stand-in for the holder of a runnable that DispatchRunnable2's kind 5 runs once. */
public final class DeferredRunnable {
    public Runnable runnable;
}
