package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.compose.ui.node.IntrinsicsPolicy (the layout node whose measure policy answers intrinsics), androidx.savedstate.SavedStateRegistryController with its own registry (SavedStateOwner), and a Compose Saver (SerializerTable). */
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

    public IntrinsicsProvider provider() {
        return ((LayoutNode) subject).measurePolicy;
    }

    public void restoreState(Bundle state) {
        restoredState = state;
    }
}
