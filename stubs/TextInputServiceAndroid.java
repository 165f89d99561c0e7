package unnamed;

import android.view.View;

/** Stand-in for Compose's TextInputServiceAndroid as its command processing reads it: the view, the queued commands and the scheduled frame. */
public final class TextInputServiceAndroid {
    public View view;
    public InputMethodManagerImpl inputMethods;
    public final ObjectVector commands = new ObjectVector(new Object[16]);
    public Object pendingFrame;
}
