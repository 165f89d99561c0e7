package unnamed;

import android.view.KeyEvent;

/** Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt.getType: KeyDown 2, KeyUp 1, Unknown 0. */
public final class KeyCommand_androidKt {
    private KeyCommand_androidKt() {}

    public static int sourceKind(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
