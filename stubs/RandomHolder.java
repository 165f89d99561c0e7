package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Stand-in for kotlin.random.Random.Default's platform random (ThreadLocalRandom). */
public final class RandomHolder {
    public static final RandomProvider INSTANCE = new RandomProvider() {
        @Override
        public Random getRandom() {
            return ThreadLocalRandom.current();
        }
    };

    private RandomHolder() {}
}
