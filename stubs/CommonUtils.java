package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.RangesKt;

/** Stand-in for a facade of kotlin-stdlib functions (kotlin.coroutines.intrinsics, kotlin.ranges). */
public final class CommonUtils {
    private CommonUtils() {}

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** {@code millis.coerceIn(-MAX_MILLIS, MAX_MILLIS)} of kotlin.time. */
    public static long clampMillis(long millis) {
        return RangesKt.coerceIn(millis, -4611686018427387903L, 4611686018427387903L);
    }
}
