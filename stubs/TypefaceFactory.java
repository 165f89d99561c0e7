package unnamed;

import android.os.Trace;

/** Stand-in for androidx.core.os.TraceCompat.beginSection. */
public final class TypefaceFactory {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
