package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for androidx.compose.material3's Text in the reduced shape it is called in:
 * (text, modifier, color, fontSize, fontWeight, ..., style, composer, changed, changed1,
 * defaults). It shows a TextView; colour 0 and fontSize 0 leave the view's own.
 */
public class TextStyles {
    TextStyles() {}

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines,
            TypographyStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextView view = composer.startWidget(-1003, TextView::new);
        view.setText(text);
        if (color != 0L) {
            view.setTextColor((int) color);
        }
        float size = fontSize != 0L ? Float.intBitsToFloat((int) fontSize) : style != null ? style.fontSize : 0.0f;
        if (size > 0.0f) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        view.setTypeface(null, fontWeight != null ? fontWeight.style : Typeface.NORMAL);
        Modifier.apply(modifier, view, false);
        composer.endGroup(false);
    }
}
