package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsOwner: its root node (the views keep none). */
public final class SemanticsOwner {
    public Object getRootNode() {
        return null;
    }
}
