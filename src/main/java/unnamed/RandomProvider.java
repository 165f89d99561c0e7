/*
 * An abstract base for random sources, in which each subclass supplies the java.util.Random
 * instance to use.
 */
package unnamed;

import java.util.Random;

public abstract class RandomProvider extends RandomBase {
    public abstract Random getRandom();

    public RandomProvider() {
        super(0);
    }
}
