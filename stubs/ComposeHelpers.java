package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for an R8 facade of static functions; this member is kotlin.jvm.internal.Intrinsics's; the Compose members come after. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void uninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** {@code padding(horizontal, vertical)}; bit 2 of defaults leaves vertical at 0. */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        float v = (defaults & 2) != 0 ? 0.0f : vertical;
        return modifier.with("padding", 0L, horizontal, v, horizontal, v);
    }
}
