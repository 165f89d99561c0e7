/*
 * Mutable builder over a persistent hash trie. Edits replace root through MapTrieNode calls that
 * receive this builder. build returns an immutable PersistentMapImpl, reusing the last snapshot
 * when the root is unchanged. replacedValue carries the value displaced by put or a removal back
 * from the trie, and updateSize sets size and bumps modCount. A null key hashes to 0. The
 * Map-facing get, containsKey, remove and containsValue accept only MapKey keys and MapValue
 * values, and treat anything else as absent.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMap extends AbstractMap implements Map, KMutableMap {
    public MapTrieNode root;
    public int size;
    public OwnershipToken rootBuilder;
    public PersistentMapImpl snapshot;
    public Object replacedValue;
    public int modCount;

    public PersistentHashMap(PersistentMapImpl map) {
        // Each builder starts with its own fresh token.
        this.rootBuilder = new OwnershipToken(5);
        this.root = map.node;
        this.size = map.count;
        this.snapshot = map;
    }

    /**
     * A new rootBuilder is created only when a new snapshot is made. An unchanged root returns the
     * cached snapshot and keeps the current token.
     */
    public final PersistentMapImpl build() {
        MapTrieNode currentRoot = this.root;
        PersistentMapImpl current = this.snapshot;
        if (currentRoot != current.node) {
            this.rootBuilder = new OwnershipToken(5);
            current = new PersistentMapImpl(this.root, this.size);
        }
        this.snapshot = current;
        return current;
    }

    public final boolean containsNode(Object key) {
        // A null key shares hash 0 with any key whose hashCode is 0; the lookup starts at shift 0.
        return this.root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    public final Object findValue(Object key) {
        return this.root.lookup(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        this.root = MapTrieNode.EMPTY;
        updateSize(0);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object key) {
        // Keys that are not MapKey instances are reported absent without touching the trie.
        if (!(key instanceof MapKey)) {
            return false;
        }
        return containsNode(key);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object value) {
        // MapValue arguments fall through to AbstractMap, which scans entrySet linearly.
        if (!(value instanceof MapValue)) {
            return false;
        }
        return super.containsValue(value);
    }

    /**
     * replacedValue is cleared first, so a missing key yields null rather than a stale value. A
     * null root coming back from the trie is stored as EMPTY.
     */
    public final Object removeNode(Object key) {
        this.replacedValue = null;
        MapTrieNode newRoot = this.root.removeKey(key != null ? key.hashCode() : 0, key, 0, this);
        this.root = newRoot == null ? MapTrieNode.EMPTY : newRoot;
        return this.replacedValue;
    }

    public final void updateSize(int size) {
        this.size = size;
        this.modCount++;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // entrySet and keySet share MapViewSet and are told apart by its first argument: 0 here, 1
        // for keys.
        return new MapViewSet(0, this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) findValue(key);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) {
            return defaultValue;
        }
        return (MapValue) super.getOrDefault(key, (MapValue) defaultValue);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        return new MapViewSet(1, this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        // Cleared so that put returns null when it inserts a new key. put does not change size
        // itself; that is left to putEntry, which receives this builder.
        this.replacedValue = null;
        this.root = this.root.putEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.replacedValue;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        // Another persistent map, or another builder frozen by its build(), is merged node by
        // node. Any other Map falls back to AbstractMap.putAll, one entry at a time.
        PersistentMapBase other = map instanceof PersistentMapBase ? (PersistentMapBase) map : null;
        if (other == null) {
            PersistentHashMap persistentHashMap = map instanceof PersistentHashMap ? (PersistentHashMap) map : null;
            other = persistentHashMap != null ? persistentHashMap.build() : null;
        }
        if (other == null) {
            super.putAll(map);
            return;
        }
        DeltaCounter counter = new DeltaCounter();
        counter.value = 0;
        int oldSize = this.size;
        MapTrieNode currentRoot = this.root;
        MapTrieNode otherRoot = other.node;
        otherRoot.getClass();
        this.root = currentRoot.mergeFrom(otherRoot, 0, counter, this);
        // counter holds keys counted twice, so merging 5 keys with 3 keys, 2 of them shared, gives
        // 5 + 3 - 2 = 6.
        int newSize = (other.count + oldSize) - counter.value;
        // Skipping an unchanged size also leaves modCount untouched.
        if (oldSize != newSize) {
            updateSize(newSize);
        }
    }

    @Override // java.util.Map
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size;
        // Removes the entry only when the key maps to the given value. Success is detected as a
        // size change made during removeEntry.
        MapTrieNode newRoot = this.root.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        this.root = newRoot == null ? MapTrieNode.EMPTY : newRoot;
        return oldSize != this.size;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.size;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return new MapValuesView(this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        // Keys that are not MapKey instances return null without touching the trie.
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) removeNode(key);
    }
}
