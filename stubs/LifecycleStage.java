package unnamed;

/** Stand-in for androidx.lifecycle.Lifecycle.State. */
public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
