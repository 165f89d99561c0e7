package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Stand-in for the ComposableSingletons lambda DialogLayout starts with: empty content. */
public final class DialogContentDefaults {
    public static final Function2 EMPTY_CONTENT = (composer, changed) -> Unit.INSTANCE;

    private DialogContentDefaults() {}
}
