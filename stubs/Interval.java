package unnamed;

/** Stand-in for foundation's IntervalList.Interval: the items from startIndex on, size of them, made by one content lambda. */
public final class Interval {
    public int startIndex;
    public int size;
    public final Content value = new Content();

    public static final class Content {
        public Object itemContent;
    }
}
