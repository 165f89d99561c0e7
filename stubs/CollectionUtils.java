package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for the R8 facade of kotlin-stdlib's collection functions (kotlin.collections.CollectionsKt). */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
