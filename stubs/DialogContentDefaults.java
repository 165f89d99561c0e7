package unnamed;

import kotlin.Unit;

/** Stand-in for the ComposableSingletons lambda DialogLayout starts with: empty content. */
public final class DialogContentDefaults {
    public static final BinaryFunction EMPTY_CONTENT = (composer, changed) -> Unit.INSTANCE;

    private DialogContentDefaults() {}
}
