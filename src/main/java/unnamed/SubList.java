/*
 * Window over another list that maps index i to source index offset + i. Its length is fixed at
 * construction, so later size changes in the source are not reflected. Nested subList calls stay
 * one level deep by pointing at the original source with the offsets combined.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;

public final class SubList extends AbstractList implements RandomAccess {
    public final AbstractList source;
    public final int offset;
    public final int length;

    public SubList(AbstractList list, int fromIndex, int toIndex) {
        this.source = list;
        this.offset = fromIndex;
        // The range is checked against the source size before length is fixed as toIndex - fromIndex.
        RangeChecks.checkRange(fromIndex, toIndex, list.getSize());
        this.length = toIndex - fromIndex;
    }

    @Override // unnamed.IndexedList
    public final int getSize() {
        return this.length;
    }

    @Override // unnamed.IndexedList, java.util.List
    public final Object get(int index) {
        int size = this.length;
        if (index < 0 || index >= size) {
            Logger.indexOutOfBounds(BuilderUtil.concatInts(index, size, "index: ", ", size: "));
            return null;
        }
        return this.source.get(this.offset + index);
    }

    @Override // unnamed.IndexedList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        RangeChecks.checkRange(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // For example, subList(1, 3) on a view with offset 2 covers source indices 3 (inclusive)
        // to 5 (exclusive).
        return new SubList(this.source, fromIndex + offset, offset + toIndex);
    }
}
