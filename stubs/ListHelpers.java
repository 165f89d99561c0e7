package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for a facade of kotlin-stdlib's collection functions (kotlin.collections.CollectionsKt). */
public final class ListHelpers {
    private ListHelpers() {}

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
