package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.foundation.text.KeyboardActions(onDone) with its defaults mask; the app's name for it is ButtonColors. */
public final class ButtonColors {
    public final Function1 onDone;

    public ButtonColors(Function1 onDone, Object unused, int defaults) {
        this.onDone = onDone;
    }
}
