package unnamed;

import android.view.KeyEvent;

/** Stand-in for androidx.compose.ui.input.key.KeyEvent: the native key event. */
public final class KeyInputEvent {
    public final KeyEvent keyEvent;

    public KeyInputEvent(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }
}
