package unnamed;

import kotlin.Unit;

/** Stand-in for kotlin.Unit.INSTANCE under another name. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {}
}
