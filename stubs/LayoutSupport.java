package unnamed;

import android.view.Gravity;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.Top (as a gravity). */
public final class LayoutSupport {
    public static final int top = Gravity.TOP;

    private LayoutSupport() {}

    public static UiModifier clip(Modifier modifier, OutlineShape shape) {
        // Unlike Compose, shape is ignored.
        return modifier.with("clip", 0L);
    }
}
