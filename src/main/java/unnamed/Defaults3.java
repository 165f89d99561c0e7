/*
 * Holds one shared IndexedProvider built with argument 2.
 */
package unnamed;

public abstract class Defaults3 {

    public static final IndexedProvider CACHE = new IndexedProvider(2);
}
