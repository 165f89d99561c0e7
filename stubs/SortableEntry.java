package unnamed;

/** Stand-in for an entry SortKeyComparator's mode 5 orders by key. */
public final class SortableEntry {
    public int key;
}
