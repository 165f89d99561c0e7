package unnamed;

/** Stand-in for androidx.lifecycle.ProcessLifecycleOwner: its counts of started and resumed activities, the events sent and its registry. */
public final class ProcessLifecycleOwner {
    public final LifecycleEventRegistry registry = new LifecycleEventRegistry();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
