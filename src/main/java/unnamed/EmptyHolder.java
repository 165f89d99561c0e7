/*
 * Singleton subclass of HolderBase that adds no members; use INSTANCE.
 */
package unnamed;

public final class EmptyHolder extends HolderBase {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
