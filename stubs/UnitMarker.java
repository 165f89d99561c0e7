package unnamed;

import kotlin.Unit;

/** Stand-in for kotlin.Unit under another name (Kotlin files read UnitMarker.VALUE). */
public final class UnitMarker {
    public static final Unit VALUE = Unit.INSTANCE;

    private UnitMarker() {}
}
