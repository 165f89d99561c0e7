package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stand-in for the facade of kotlin-stdlib's {@code lazy(LazyThreadSafetyMode.NONE, initializer)} (kotlin.LazyKt). */
public final class LazyBuilders {
    private LazyBuilders() {}

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
