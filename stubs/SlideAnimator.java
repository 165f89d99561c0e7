package unnamed;

/** Stand-in for the classes R8 merged under this name; IndicatorLayout makes kind 22 (the ripple host map); the typeface cache keeps its lock and cache in it. */
public final class SlideAnimator {
    public SlideAnimator(int kind) {
    }

    public Object lock;
    public Object cache;
}
