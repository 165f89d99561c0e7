package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Stand-in for an R8 facade of static functions; this member is kotlin.io.TextStreamsKt's. */
public final class IoUtils {
    private IoUtils() {}

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
