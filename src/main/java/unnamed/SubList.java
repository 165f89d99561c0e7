package unnamed;

import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;

/**
 * A view over source, not a copy. Indices are shifted by offset on every access.
 */
public final class SubList extends AbstractList implements RandomAccess {
    public final AbstractList source;
    public final int offset;
    public final int length;

    public SubList(AbstractList list, int i, int i2) {
        this.source = list;
        this.offset = i;
        // The range is checked against the source size before length is fixed as i2 - i.
        RangeChecks.checkRange(i, i2, list.getSize());
        this.length = i2 - i;
    }

    @Override // unnamed.IndexedList
    public final int getSize() {
        return this.length;
    }

    @Override // unnamed.IndexedList, java.util.List
    public final Object get(int i) {
        int i2 = this.length;
        if (i < 0 || i >= i2) {
            Logger.indexOutOfBounds(BuilderUtil.concatInts(i, i2, "index: ", ", size: "));
            return null;
        }
        return this.source.get(this.offset + i);
    }

    @Override // unnamed.IndexedList, java.util.List
    public final List subList(int i, int i2) {
        RangeChecks.checkRange(i, i2, this.length);
        int i3 = this.offset;
        // Nested sublists point straight at the original source, so views do not chain.
        return new SubList(this.source, i + i3, i3 + i2);
    }
}
