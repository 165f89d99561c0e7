package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for an R8 facade of static functions; this member is kotlin.jvm.internal.Intrinsics's. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void uninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
