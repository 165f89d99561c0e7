package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for a facade of kotlin-stdlib's collection functions (kotlin.collections.CollectionsKt). */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
