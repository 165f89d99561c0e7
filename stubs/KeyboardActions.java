package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.foundation.text.KeyboardActions(onDone) with its defaults mask. */
public final class KeyboardActions {
    public final Function1 onDone;

    public KeyboardActions(Function1 onDone, Object unused, int defaults) {
        this.onDone = onDone;
    }
}
