/*
 * Updates an accessibility event's text change types from a semantics node's configuration; a node
 * with plain text is reported and returns untouched.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityUtils {
    public static final void updateTextChangeTypes(SemanticsNodeWithAdjustedBounds node, AccessibilityEvent accessibilityEvent) {
        NodeState nodeState = node.state;
        SemanticsPropertyKey textKey = SemanticsProperties.TEXT;
        SemanticsConfiguration semanticsConfiguration = nodeState.config;
        if (semanticsConfiguration.get(textKey) != null) {
            Logger.report();
            return;
        }
        SemanticsPropertyKey editableTextKey = SemanticsProperties.EDITABLE_TEXT;
        Object editableText = semanticsConfiguration.get(editableTextKey);
        // Existing types are ORed, not replaced: 4 becomes 5 when editable text exists and stays 4
        // otherwise.
        TextChangeTypes.set(accessibilityEvent, (editableText != null ? 1 : 0) | TextChangeTypes.get(accessibilityEvent));
    }
}
