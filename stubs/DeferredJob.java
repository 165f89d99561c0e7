package unnamed;

/** Stand-in for the job DispatchRunnable2's kind 9 executes (it keeps no work). */
public final class DeferredJob {
    public static void execute(DeferredJob job) {
    }
}
