package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the clickable modifier ModifierFactory builds; the views show no clicks on modifiers, so the chain is kept as it is. */
public final class ClickModifiers {
    public static Modifier clickable(Modifier modifier, Function1 handler) {
        // The handler is never called here; Compose's clickable calls it on each click.
        return modifier;
    }
}
