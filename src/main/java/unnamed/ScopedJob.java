/*
 * ObserverBase subclass that passes its observer and kind straight to the parent and adds no
 * behaviour.
 */
package unnamed;

public final class ScopedJob extends ObserverBase {
    public ScopedJob(RememberObserver observer, int kind) {
        super(observer, kind);
    }
}
