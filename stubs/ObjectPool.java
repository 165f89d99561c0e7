package unnamed;

/** Stand-in for androidx.core.util.Pools.SynchronizedPool (only its constructor is used). */
public final class ObjectPool {
    /**
     * Keeps no pool and skips the real check that maxPoolSize is positive.
     */
    public ObjectPool(int maxPoolSize) {}
}
