package unnamed;

/** Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat as its semantics change checker uses it; the views keep no semantics tree to check. */
public final class SemanticsAccessibilityDelegate {
    public ComposeView view;
    public boolean semanticsCheckScheduled;

    public void checkForSemanticsChanges() {
    }
}
