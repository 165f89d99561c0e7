package unnamed;

import android.graphics.Typeface;

/** Stand-in for androidx.compose.ui.text.font.FontWeight: the views show bold or normal. */
public final class FontFamily {
    public static final FontFamily bold = new FontFamily(Typeface.BOLD);

    final int style;

    private FontFamily(int style) {
        this.style = style;
    }
}
