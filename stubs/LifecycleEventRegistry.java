package unnamed;

/** Stand-in for androidx.lifecycle.LifecycleRegistry.handleLifecycleEvent: keeps the last event it was sent. */
public final class LifecycleEventRegistry {
    public LifecycleEvent lastEvent;

    public void handleEvent(LifecycleEvent event) {
        lastEvent = event;
    }
}
