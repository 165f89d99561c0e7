package unnamed;

import android.os.Bundle;

/** Stand-in for the classes that share this name: androidx.compose.ui.node.IntrinsicsPolicy (the layout node whose measure policy answers intrinsics), androidx.savedstate.SavedStateRegistryController with its own registry (SavedStateOwner), a Compose Saver (SerializerTable), a lambda instance made by its kind (Dispatcher), IndicatorLayout's kind 22 (the ripple host map) and the typeface cache's lock and cache. */
public class SlideAnimator {
    public final Object subject;
    public final SlideAnimator registry = this;
    public Bundle restoredState;

    public SlideAnimator(Object subject) {
        this.subject = subject;
    }

    public SlideAnimator(Object save, Object restore) {
        this.subject = null;
    }

    public SlideAnimator(int kind) {
        this.subject = null;
    }

    public IntrinsicsProvider provider() {
        return ((LayoutNode) subject).measurePolicy;
    }

    /**
     * Keeps the bundle without the real controller's lifecycle-state check.
     */
    public void restoreState(Bundle state) {
        restoredState = state;
    }

    public Object lock;
    public Object cache;

    /** The animated offset of a swipeable node (StateWatchTask 5). */
    public Object offset;
}
