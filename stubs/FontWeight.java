package unnamed;

import android.graphics.Typeface;

/** Stand-in for androidx.compose.ui.text.font.FontWeight: the views show bold or normal. */
public final class FontWeight {
    public static final FontWeight bold = new FontWeight(Typeface.BOLD);

    final int style;

    private FontWeight(int style) {
        this.style = style;
    }
}
