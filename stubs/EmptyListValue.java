package unnamed;

import kotlin.collections.EmptyList;

/** Stand-in for kotlin.collections.EmptyList.INSTANCE under another name. */
public final class EmptyListValue {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyListValue() {}
}
