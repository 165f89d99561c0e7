package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the R8 facade of kotlin-stdlib's Intrinsics. */
public final class ObjectUtils {
    private ObjectUtils() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
