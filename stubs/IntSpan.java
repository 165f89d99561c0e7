package unnamed;

/** Stand-in for a span from start to end that SortKeyComparator's mode 3 orders by length. */
public class IntSpan {
    public int start;
    public int end;
}
