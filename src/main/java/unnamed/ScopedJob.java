package unnamed;

/**
 * Only passes observer and kind to ObserverBase.
 */
public final class ScopedJob extends ObserverBase {
    public ScopedJob(k41 observer, int kind) {
        super(observer, kind);
    }
}
