package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for the R8 facade of kotlin-stdlib's collection functions (kotlin.collections.CollectionsKt). */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** {@code joinToString$default}: a null prefix or postfix is the default, "". */
    public static <T> String join(Iterable<T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
