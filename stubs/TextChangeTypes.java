package unnamed;

import android.view.accessibility.AccessibilityEvent;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for AccessibilityEvent's text change types (getTextChangeTypes/setTextChangeTypes, absent from API 35): kept per event. */
public final class TextChangeTypes {
    private static final Map<AccessibilityEvent, Integer> types = new WeakHashMap<>();

    private TextChangeTypes() {}

    public static synchronized int get(AccessibilityEvent event) {
        Integer value = types.get(event);
        return value == null ? 0 : value;
    }

    public static synchronized void set(AccessibilityEvent event, int value) {
        types.put(event, value);
    }
}
