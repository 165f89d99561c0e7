package unnamed;

/** Stand-in for androidx.lifecycle.Lifecycle.Event as ProcessLifecycleOwner's delayed check sends it. */
public enum LifecycleEvent {
    ON_PAUSE, ON_STOP
}
