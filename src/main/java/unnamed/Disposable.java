package unnamed;

/**
 * Releasable resource; its default close simply delegates to dispose.
 */
public interface Disposable {
    default void close() {
        dispose();
    }

    void dispose();
}
