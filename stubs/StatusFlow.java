package unnamed;

/** Stand-in for the Compose members of the R8 facade StatusFlow: colours and window-insets padding. */
public final class StatusFlow {
    private StatusFlow() {}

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
}
