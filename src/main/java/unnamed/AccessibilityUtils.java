package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityUtils {
    public static final void updateTextChangeTypes(NodeStateHolder node, AccessibilityEvent accessibilityEvent) {
        NodeState nodeState = node.state;
        SemanticsKey semanticsKey = SemanticsProperties.TEXT;
        SemanticsConfiguration semanticsConfiguration = nodeState.config;
        // Nodes that carry TEXT are reported and return without the event being touched.
        if (semanticsConfiguration.get(semanticsKey) != null) {
            Logger.report();
            return;
        }
        SemanticsKey semanticsKey2 = SemanticsProperties.EDITABLE_TEXT;
        Object editableText = semanticsConfiguration.get(semanticsKey2);
        // ORs in 1 when editable text is present; the change types already on the event are kept.
        TextChangeTypes.set(accessibilityEvent, (editableText != null ? 1 : 0) | TextChangeTypes.get(accessibilityEvent));
    }
}
