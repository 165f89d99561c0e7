package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.compose.ui.text.caches.LruCache of typefaces, without an eviction limit (store is itself). */
public final class TypefaceCache {
    public final Object lock = new Object();
    public final TypefaceCache store = this;
    public final HashMap entries = new HashMap();
    public int size;

    public Object get(Object key) {
        return entries.get(key);
    }

    public void put(Object key, Object value) {
        if (entries.put(key, value) == null) {
            size++;
        }
    }
}
