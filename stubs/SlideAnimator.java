package unnamed;

/** Stand-in for the classes R8 merged under this name: androidx.compose.ui.node.IntrinsicsPolicy (the layout node whose measure policy answers intrinsics); IndicatorLayout's kind 22 (the ripple host map); the typeface cache's lock and cache. */
public class SlideAnimator {
    public final Object subject;

    public SlideAnimator(Object subject) {
        this.subject = subject;
    }

    public IntrinsicsProvider provider() {
        return ((LayoutNode) subject).measurePolicy;
    }

    public SlideAnimator(int kind) {
        this.subject = null;
    }

    public Object lock;
    public Object cache;
}
