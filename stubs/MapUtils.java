package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for the facade of kotlin-stdlib's map functions (kotlin.collections.MapsKt). */
public final class MapUtils {
    private MapUtils() {}

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** {@code map - key}. */
    public static Map minus(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    /** {@code map - key}. */
    public static Map minusKey(Object key, Map map) {
        return MapsKt.minus(map, key);
    }
}
