package unnamed;

import kotlin.collections.EmptyList;

/** Stand-in for kotlin.collections.EmptyList.INSTANCE under another name. */
public final class EmptyItems {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {}
}
