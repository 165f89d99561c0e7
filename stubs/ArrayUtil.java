package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for the R8 facade of kotlin-stdlib's array and collection functions (kotlin.collections.ArraysKt). */
public final class ArrayUtil {
    private ArrayUtil() {}

    public static <T> List<T> toList(T[] items) {
        return ArraysKt.toList(items);
    }
}
