package unnamed;

/** Stand-in for the span entries SortKeyComparator's mode 3 sorts. */
public final class IntSpanEntry extends IntSpan {
}
