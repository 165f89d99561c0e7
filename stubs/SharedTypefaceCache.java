package unnamed;

/** Stand-in for the shared typeface cache of androidx.compose.ui.text.font.FontFamilyResolverImpl: its lock and cache. */
public final class SharedTypefaceCache {
    public static final SlideAnimator instance = new SlideAnimator(0);

    static {
        instance.lock = new GestureAwareBase();
        instance.cache = new TypefaceCache();
    }

    private SharedTypefaceCache() {}
}
