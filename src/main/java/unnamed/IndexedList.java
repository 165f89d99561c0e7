package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

/**
 * A mutable list whose size comes from count() and whose removal by index is removeAt(), which
 * subclasses supply.
 */
public abstract class IndexedList extends AbstractList
        implements List, KMutableList {
    public IndexedList() {
    }

    public IndexedList(int i) {
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    /**
     * This method is final, so size() always equals count().
     */
    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object removeAt(int index);
}
