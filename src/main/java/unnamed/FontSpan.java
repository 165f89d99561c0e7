/*
 * Text span that applies one paint change chosen by type. Type 0 treats value as a font feature
 * settings string; any other type treats it as a Typeface. The same change goes to drawing and to
 * measuring.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int type;
    public final Object value;

    public FontSpan(int type, Object value) {
        super();
        this.type = type;
        this.value = value;
    }

    /**
     * Doing the same change in updateMeasureState keeps measured text width in step with the drawn
     * glyphs.
     */
    @Override  // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Object value = this.value;
        switch(this.type) {
            case 0: {
                textPaint.setFontFeatureSettings(((String)value));
                return;
            }
            // A non-Typeface value here throws ClassCastException when the text is drawn.
            default: {
                textPaint.setTypeface(((Typeface)value));
                return;
            }
        }
    }

    @Override  // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        Object value = this.value;
        switch(this.type) {
            case 0: {
                textPaint.setFontFeatureSettings(((String)value));
                return;
            }
            default: {
                textPaint.setTypeface(((Typeface)value));
            }
        }
    }
}
