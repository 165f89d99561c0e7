package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the R8 facade that carries kotlin.jvm.internal.Intrinsics.areEqual. */
public final class IllegalStateHelper {
    private IllegalStateHelper() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
