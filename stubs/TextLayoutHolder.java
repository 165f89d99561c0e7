package unnamed;

import android.text.Layout;
import android.text.TextPaint;

/** Stand-in for androidx.compose.ui.text.android.TextLayout: platform layout, paint, top padding and word iterator. */
public abstract class TextLayoutHolder {
    public Layout layout;
    public TextPaint paint;
    public int verticalOffset;

    public abstract WordIterator wordIterator();
}
