/*
 * Exposes the values of a Table as a collection view. Size, clear and contains go straight to the
 * table, adding always throws, and iteration wraps the table in a ValueIterator.
 */
package unnamed;

import kotlin.collections.AbstractMutableCollection;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractMutableCollection implements KMappedMarker {
    public final Table source;

    public MapValuesCollection(Table table) {
        this.source = table;
    }

    @Override
    public final int getSize() {
        return this.source.count;
    }

    @Override
    public final boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final boolean contains(Object value) {
        return this.source.containsValue(value);
    }

    @Override
    public final Iterator iterator() {
        // Each call builds its own array of eight SlotHolder objects, so no two iterators share
        // this traversal array.
        Slot[] slots = new Slot[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new SlotHolder(2);
        }
        Table table = this.source;
        return new ValueIterator(table, slots);
    }
}
