package unnamed;

/** Stand-in for the library class ScopedJob extends; it takes a RememberObserver and a kind. */
public abstract class ObserverBase {
    public ObserverBase(RememberObserver observer, int kind) {
    }
}
