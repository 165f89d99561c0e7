package unnamed;

import android.content.ComponentCallbacks;

/** Stand-in for the holder AttachStateListener registers while its view is attached: the callbacks and whether they are registered. */
public final class ComponentCallbacksHolder {
    public ComponentCallbacks callbacks;
    public boolean registered;
}
