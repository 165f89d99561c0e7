package unnamed;

/** Stand-in for the classes R8 merged under this name; IndicatorLayout makes kind 22 (the ripple host map). */
public final class SlideAnimator {
    public SlideAnimator(int kind) {
    }
}
