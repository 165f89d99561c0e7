package unnamed;

/** Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat as AccessibilityCallback reads it. */
public final class AndroidComposeViewAccessibilityDelegateCompat {
    public OwnerViewImpl view;
    public AccessibilityCallback scopeCallback;
}
