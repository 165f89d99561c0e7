package unnamed;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/** Stand-in for kotlin.random.AbstractPlatformRandom (with getImpl as getRandom). */
public abstract class RandomBase extends AbstractPlatformRandom {
    public RandomBase(int unused) {}

    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
