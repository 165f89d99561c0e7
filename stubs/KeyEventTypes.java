package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's KeyEvent.type: KeyDown (2), KeyUp (1) or Unknown (0). */
public final class KeyEventTypes {
    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: return 2;
            case KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}
