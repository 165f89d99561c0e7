package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in for a facade of kotlin.ranges.RangesKt.coerceIn. */
public final class MathUtils {
    private MathUtils() {}

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
