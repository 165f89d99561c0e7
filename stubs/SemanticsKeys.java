package unnamed;

/** Stand-in for the SemanticsProperties keys ScrollNode sets. */
public final class SemanticsKeys {
    public static final String isContainer = "IsContainer";
    public static final String verticalScroll = "VerticalScrollAxisRange";
    public static final String horizontalScroll = "HorizontalScrollAxisRange";

    private SemanticsKeys() {}
}
