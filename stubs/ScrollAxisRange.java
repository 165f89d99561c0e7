package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.ui.semantics.ScrollAxisRange. */
public final class ScrollAxisRange {
    /**
     * Wrapped in an Action here; Compose keeps the function.
     */
    public final Action value;
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Function0 value, Function0 maxValue, boolean reverseScrolling) {
        this.value = new Action() {
            @Override
            public Object run() {
                return value.invoke();
            }
        };
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
