/*
 * Unlike Compose's trie node, this stub ignores every hash and shift argument and keeps all
 * entries in one HashMap, copying it on each edit instead of walking the trie.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

/** Stand-in for the trie node of Compose runtime's bundled persistent hash map, as an immutable map node copied on each edit. */
public final class MapTrieNode {
    public static final MapTrieNode EMPTY = new MapTrieNode(new HashMap());

    public final HashMap entries;

    public MapTrieNode(HashMap entries) {
        this.entries = entries;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return entries.containsKey(key);
    }

    public Object lookup(int hash, int shift, Object key) {
        return entries.get(key);
    }

    public MapTrieNode putEntry(int hash, Object key, Object value, int shift, PersistentHashMap owner) {
        HashMap copy = new HashMap(entries);
        boolean added = !copy.containsKey(key);
        owner.replacedValue = copy.put(key, value);
        if (added) {
            owner.updateSize(owner.size + 1);
        }
        return new MapTrieNode(copy);
    }

    public MapTrieNode removeKey(int hash, Object key, int shift, PersistentHashMap owner) {
        if (!entries.containsKey(key)) {
            return this;
        }
        HashMap copy = new HashMap(entries);
        owner.replacedValue = copy.remove(key);
        owner.updateSize(owner.size - 1);
        return copy.isEmpty() ? null : new MapTrieNode(copy);
    }

    public MapTrieNode removeEntry(int hash, Object key, Object value, int shift, PersistentHashMap owner) {
        if (entries.containsKey(key) && Objects.equals(entries.get(key), value)) {
            return removeKey(hash, key, shift, owner);
        }
        return this;
    }

    public MapTrieNode mergeFrom(MapTrieNode other, int shift, DeltaCounter shared, PersistentHashMap owner) {
        HashMap copy = new HashMap(entries);
        for (Object key : other.entries.keySet()) {
            if (copy.containsKey(key)) {
                shared.value++;
            }
        }
        copy.putAll(other.entries);
        return new MapTrieNode(copy);
    }
}
