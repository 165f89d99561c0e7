package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Stand-in for the click handler ModifierFactory remembers: runs the action when enabled. */
public final class AccentClickHandler implements Function1 {
    public final long accentColor;
    public final Producer action;
    public final boolean enabled;

    public AccentClickHandler(long accentColor, Producer action, boolean enabled) {
        this.accentColor = accentColor;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object argument) {
        if (enabled) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
