package unnamed;

/** Stand-in for an entry SortKeyComparator's mode 0 orders by index, highest first. */
public final class IndexedEntry {
    public int index;
}
