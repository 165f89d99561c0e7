package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for static functions; these members are kotlin.jvm.internal.Intrinsics's. */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return IllegalStateHelper.paddingWithDefaults(modifier, start, top, end, bottom, defaults);
    }
}
