package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableScatterMap as LayoutNodeSubcompositionsState holds it: g = get. */
public final class ScatterMap extends HashMap {
    public Object g(Object key) {
        return get(key);
    }
}
