package unnamed;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/** Stand-in for kotlin.random.AbstractPlatformRandom under another name (its getImpl is called getRandom here). */
public abstract class RandomBase extends AbstractPlatformRandom {
    public RandomBase(int unused) {}

    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
