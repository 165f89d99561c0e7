package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Stand-in for the entry (kind 0) and key (kind 1) views of a PersistentHashMap builder, read-only here. */
public final class MapViewSet extends AbstractSet {
    public final int kind;
    public final PersistentHashMap map;

    public MapViewSet(int kind, PersistentHashMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableSet(kind == 0 ? map.root.entries.entrySet() : map.root.entries.keySet()).iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
