package unnamed;

/**
 * Implemented by objects that need an explicit close call to release what they hold.
 */
public interface Disposable {
    void close();
}
