package unnamed;

import kotlin.jvm.internal.Ref;
import java.util.List;
import java.util.ListIterator;

/** Stand-in for the read-only list iterator of SnapshotStateList's sub-list, from a cursor one before the next index. */
public final class SubListIterator implements ListIterator {
    public final Ref.IntRef cursor;
    public final List list;

    public SubListIterator(Ref.IntRef cursor, List list) {
        this.cursor = cursor;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return cursor.element < list.size() - 1;
    }

    @Override
    public Object next() {
        int index = cursor.element + 1;
        ListSupport.checkIndex(index, list.size());
        cursor.element = index;
        return list.get(index);
    }

    @Override
    public boolean hasPrevious() {
        return cursor.element >= 0;
    }

    @Override
    public Object previous() {
        int index = cursor.element;
        ListSupport.checkIndex(index, list.size());
        cursor.element = index - 1;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return cursor.element + 1;
    }

    @Override
    public int previousIndex() {
        return cursor.element;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Cannot modify a state list through an iterator");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Cannot modify a state list through an iterator");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Cannot modify a state list through an iterator");
    }
}
