package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Stand-in for kotlin.comparisons.compareValues as SortKeyComparator's other modes call it. */
public final class ComparatorFallback {
    public static final ComparatorFallback DEFAULT = new ComparatorFallback();

    public Object compareValues(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
    }
}
