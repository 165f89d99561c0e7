/*
 * Turns blink elements met during Html parsing into annotations. An opening tag leaves a
 * zero-length marker span. The matching close replaces that marker with an Annotation covering the
 * text appended since.
 */
package unnamed;

import android.text.Annotation;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.XMLReader;

public final class BlinkTagHandler implements Html.TagHandler {
    public static final BlinkTagHandler INSTANCE = new BlinkTagHandler();

    @Override
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Other tags, and a null output, pass through without any span being set.
        if (output != null && StringUtils2.equalsName(tag, "blink")) {
            if (opening) {
                // A zero-length marker at the current end; as a mark it keeps its offset while
                // the tag's text is appended after it.
                output.setSpan(new BlinkSpan(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                return;
            }
            // Closing uses the last marker that getSpans returns. With no marker at all, the close
            // tag does nothing.
            BlinkSpan[] spans = output.getSpans(0, output.length(), BlinkSpan.class);
            BlinkSpan blinkSpan;
            if (spans.length == 0) {
                blinkSpan = null;
            } else {
                blinkSpan = spans[spans.length - 1];
            }
            if (blinkSpan != null) {
                int spanStart = output.getSpanStart(blinkSpan);
                output.removeSpan(blinkSpan);
                // An empty element leaves start equal to length, for example 5 and 5, so no
                // annotation is made. The marker is still removed.
                if (spanStart >= 0 && spanStart < output.length()) {
                    output.setSpan(new Annotation("rentanix-html", "blink"), spanStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
