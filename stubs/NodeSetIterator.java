package unnamed;

import java.util.Iterator;

/** Stand-in for androidx.collection.ArraySet's iterator. */
public final class NodeSetIterator implements Iterator {
    /**
     * No remove(), so Iterator's default throws, unlike ArraySet's iterator.
     */
    private final Iterator iterator;

    public NodeSetIterator(NodeSet set) {
        iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
