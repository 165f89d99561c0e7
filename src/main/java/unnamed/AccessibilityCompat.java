/*
 * Static helpers that pass accessibility and text-layout calls straight to platform APIs. They
 * cover window bounds, container titles, the scroll-in-direction action, data-sensitivity flags on
 * nodes and events, and whether a request comes from an accessibility tool. getRangeForRect is the
 * only method with its own logic: it picks a segment finder by granularity and asks the holder's
 * layout for the character range that its segments cover inside a rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import kotlin.jvm.functions.Function2;

public abstract class AccessibilityCompat {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Granularity 1 splits the text into words, using the holder's word iterator wrapped in an
     * UpdateDownloader. Any other value splits it into grapheme clusters, measured with the
     * holder's paint.
     */
    public static int[] getRangeForRect(TextLayoutHolder layoutHolder, RectF rectF, int granularity, Function2 predicate) {
        SegmentFinder segmentFinder;
        if (granularity == 1) {
            CharSequence text = layoutHolder.layout.getText();
            WordIterator wordBoundaryFinder = layoutHolder.wordIterator();
            segmentFinder = new WordSegmentFinder(new UpdateDownloader(3, text, wordBoundaryFinder));
        } else {
            CharSequence text = layoutHolder.layout.getText();
            TextPaint paint = layoutHolder.paint;
            segmentFinder = new GraphemeClusterSegmentFinder(text, paint);
        }
        // The layout calls the Kotlin predicate with each segment's bounds and the query area to
        // decide whether that segment counts. Its result is cast to Boolean, so the predicate must
        // return a Boolean.
        return layoutHolder.layout.getRangeForRect(rectF, segmentFinder,
                (segmentBounds, area) -> (Boolean) predicate.invoke(segmentBounds, area));
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean sensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(sensitive);
    }

    public static void setNodeAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean sensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(sensitive);
    }
}
