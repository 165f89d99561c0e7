package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsProperties' Text and EditableText keys. */
public final class SemanticsProperties {
    /**
     * Keys here have no name, unlike Compose's SemanticsPropertyKey, which carries one.
     */
    public static final SemanticsPropertyKey TEXT = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey EDITABLE_TEXT = new SemanticsPropertyKey();

    private SemanticsProperties() {}

    public static final SemanticsPropertyKey SelectableGroup = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey LiveRegion = new SemanticsPropertyKey();
}
