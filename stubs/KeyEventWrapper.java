package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's boxed androidx.compose.ui.input.key.KeyEvent: the Android key event. */
public final class KeyEventWrapper {
    public KeyEvent event;
}
