package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for an R8 facade of kotlin-stdlib's map functions (kotlin.collections.MapsKt). */
public final class MapHelpers {
    private MapHelpers() {}

    public static Map toReadOnlyMap(Map map) {
        return MapsKt.toMap(map);
    }
}
