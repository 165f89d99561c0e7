package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.savedstate.SavedStateRegistryController, its own registry (SavedStateOwner), and for a Compose Saver (SerializerTable). */
public final class SlideAnimator {
    public final SlideAnimator registry = this;
    public Bundle restoredState;

    public SlideAnimator(StateRegistry impl) {}

    public SlideAnimator(Object save, Object restore) {}

    public void restoreState(Bundle state) {
        restoredState = state;
    }
}
