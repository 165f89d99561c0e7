package unnamed;

/** Stand-in for a laid-out text item SortKeyComparator's mode 4 orders by its paragraph's top, then by its sort index. */
public final class LayoutItem {
    public final Layout layout = new Layout();
    public int sortIndex;

    public int sortIndex() {
        return sortIndex;
    }

    public static final class Layout {
        public final Paragraph paragraph = new Paragraph();
    }

    public static final class Paragraph {
        public float top;
    }
}
