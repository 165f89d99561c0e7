package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for static functions; these members are kotlin.jvm.internal.Intrinsics's. */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical ? Constraints.maxHeight(constraints) == Integer.MAX_VALUE
                : Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Scrollable component was measured with an infinity maximum constraint along its scroll axis");
        }
    }

    /** {@code CompositionLocalProvider(value) { content }}: the content runs; the provided value is not kept. */
    public static void provideValue(LocalValue value, Function2 content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }

    /**
     * The values are dropped and the content runs unchanged, while Compose's
     * CompositionLocalProvider gives them to the content.
     */
    public static void provideValues(LocalValue[] values, Function2 content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
