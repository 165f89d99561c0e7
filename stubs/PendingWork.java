package unnamed;

/** Stand-in for the owner whose pending work DispatchRunnable2's kind 6 runs (none is kept). */
public final class PendingWork {
    public static void runPending(PendingWork work) {
    }
}
