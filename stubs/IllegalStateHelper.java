package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for an R8 facade of static functions; this member is kotlin.jvm.internal.Intrinsics's. */
public final class IllegalStateHelper {
    private IllegalStateHelper() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
