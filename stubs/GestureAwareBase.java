package unnamed;

import android.graphics.Typeface;

/** Stand-in for one class that serves as the typeface cache's lock and as androidx.compose.ui.text.font.PlatformTypefaces (mode 11 is the pre-API-28 one). */
public final class GestureAwareBase {
    public int mode;

    public Typeface loadGeneric(GenericFontFamily family, WeightValue weight, int style) {
        return Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.weight, style == 1);
    }

    public static Typeface legacyTypeface(String name, WeightValue weight, int style) {
        // name is ignored here; Compose creates the named family.
        return Typeface.defaultFromStyle((weight.weight >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0));
    }

    public static Typeface platformTypeface(String name, WeightValue weight, int style) {
        return Typeface.create(Typeface.DEFAULT, weight.weight, style == 1);
    }
}
