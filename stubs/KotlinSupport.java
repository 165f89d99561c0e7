package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.Boxing;

/** Stand-in for a facade of kotlin-stdlib functions (kotlin.coroutines.jvm.internal.Boxing, CollectionsKt). */
public final class KotlinSupport {
    private KotlinSupport() {}

    public static Integer boxInt(int value) {
        return Boxing.boxInt(value);
    }

    public static Long boxLong(long value) {
        return Boxing.boxLong(value);
    }

    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** The value itself; the caller ignores the result. */
    public static Object retain(Object value) {
        return value;
    }
}
