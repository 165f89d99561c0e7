package unnamed;

/** Stand-in for the SemanticsProperties keys OrientedLayoutNode sets. */
public final class SemanticsKeys {
    public static final String isContainer = "IsContainer";
    public static final String verticalScroll = "VerticalScrollAxisRange";
    public static final String horizontalScroll = "HorizontalScrollAxisRange";

    private SemanticsKeys() {}

    /** The keys of SemanticsPropertiesKt's delegated properties. */
    public static final SemanticsPropertyKey[] delegatedProperties = new SemanticsPropertyKey[0];

    /** {@code receiver.role = role}; the role is not kept. */
    public static void apply(PropertyReceiver receiver, int role) {
    }
}
