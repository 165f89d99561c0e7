package unnamed;

import kotlin.collections.EmptySet;

/** Stand-in for kotlin.collections.EmptySet.INSTANCE under another name. */
public final class EmptySetValue {
    public static final EmptySet INSTANCE = EmptySet.INSTANCE;

    private EmptySetValue() {}
}
