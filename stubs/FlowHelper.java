package unnamed;

/** Stand-in for kotlin.ranges.RangesKt.until as SubListView uses it: the range's iterator is an IntProgressionIterator. */
public final class FlowHelper {
    private FlowHelper() {}

    public static Iterable<Integer> indices(int from, int until) {
        return () -> new IntProgressionIterator(from, until - 1, 1);
    }
}
