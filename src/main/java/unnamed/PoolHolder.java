/*
 * Shares one ObjectPool, built with argument 20, created when the class initializes.
 */
package unnamed;

public final class PoolHolder {
    public static final ObjectPool bufferPool = new ObjectPool(20);
}
