package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsProperties' Text and EditableText keys. */
public final class SemanticsProperties {
    public static final SemanticsKey TEXT = new SemanticsKey();
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey();

    private SemanticsProperties() {}

    public static final SemanticsKey SelectableGroup = new SemanticsKey();
    public static final SemanticsKey LiveRegion = new SemanticsKey();
}
