/*
 * Builds a Typeface from the first font's content URI alone, giving null when no descriptor comes
 * back or opening fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for androidx.core.graphics.TypefaceCompat's factory: the typeface of the first font's file. */
public final class TypefaceSupport {
    public static final TypefaceSupport factory = new TypefaceSupport();

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts) {
        try (android.os.ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return file == null ? null : new Typeface.Builder(file.getFileDescriptor()).build();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
