package unnamed;

import kotlin.collections.AbstractList;

/** Stand-in for kotlin.collections.AbstractList's range check, as SubList calls it. */
public final class RangeChecks {
    private RangeChecks() {}

    public static void checkRange(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
