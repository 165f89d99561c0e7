package unnamed;

import android.view.KeyEvent;

/** Stand-in for foundation's KeyCommand (whether it edits text) and its KeyMapping, which here maps no key to a command. */
public final class KeyBinding {
    public boolean editsText;

    public static final class Mapping {
        public KeyBinding lookup(KeyEvent event) {
            return null;
        }
    }
}
