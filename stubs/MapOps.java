package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in for a facade of kotlin-stdlib's map functions (kotlin.collections.MapsKt). */
public final class MapOps {
    private MapOps() {}

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** {@code map + pair}. */
    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    /** {@code map + other}, which is a LinkedHashMap. */
    public static java.util.LinkedHashMap plusAll(Map map, Map other) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    /** {@code map - key}. */
    public static Map minus(Object key, Map map) {
        return MapsKt.minus(map, key);
    }
}
