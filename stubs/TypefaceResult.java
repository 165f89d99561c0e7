package unnamed;

import android.graphics.Typeface;

/** Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable, which is cacheable. */
public final class TypefaceResult {
    public final boolean cacheable = true;

    /**
     * The typeface is dropped, while TypefaceResult.Immutable keeps it as its value.
     */
    public TypefaceResult(Typeface typeface) {
    }
}
