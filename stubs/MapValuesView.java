package unnamed;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

/** Stand-in for the values view of a PersistentHashMap builder, read-only here. */
public final class MapValuesView extends AbstractCollection {
    public final PersistentHashMap map;

    public MapValuesView(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableCollection(map.root.entries.values()).iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
