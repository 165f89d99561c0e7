package unnamed;

/** Stand-in for a label SortKeyComparator's mode 2 orders by depth. */
public final class TimelineLabel {
    public int depth;
}
