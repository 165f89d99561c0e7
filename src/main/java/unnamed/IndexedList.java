package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A list whose size and elements come from count() and getItem(), which subclasses supply.
 */
public abstract class IndexedList extends AbstractList
        implements List, Sized {
    public IndexedList() {
    }

    public IndexedList(int i) {
    }

    @Override
    public final Object remove(int index) {
        return getItem(index);
    }

    /**
     * This method is final, so size() always equals count().
     */
    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object getItem(int index);
}
