package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for static functions; this member is CoroutineContext.plus; the Compose members come after. */
public final class StatusFlow {
    private StatusFlow() {}

    /** {@code first + second}. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** {@code Color(argb)}: the stand-in keeps colours as their ARGB value; 0 is unspecified. */
    public static long color(long argb) {
        return argb;
    }

    public static long of(long argb) {
        return argb;
    }

    /** Kept and ignored, as are the two below. */
    public static UiModifier statusBarsPadding(Modifier modifier) {
        return modifier.with("statusBarsPadding", 0L);
    }

    public static UiModifier navigationBarsPadding(Modifier modifier) {
        return modifier.with("navigationBarsPadding", 0L);
    }

    public static UiModifier imePadding(Modifier modifier) {
        return modifier.with("imePadding", 0L);
    }

    /** {@code Color(argb: Int)}. */
    public static long colorOf(int argb) {
        // -16777216 gives 0xFF000000 here; Compose instead shifts the ARGB into the upper 32 bits.
        return argb & 0xFFFFFFFFL;
    }
}
