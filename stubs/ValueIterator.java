package unnamed;

import java.util.Iterator;

/** Stand-in for the values iterator of a PersistentHashMap builder, over the table's values. */
public final class ValueIterator implements Iterator {
    public final Iterator values;

    public ValueIterator(Table table, Slot[] path) {
        this.values = table.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
