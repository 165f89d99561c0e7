/*
 * A map entry with a fixed key and value holder, plus next, prev and removed fields for linking
 * entries into a chain. setValue always throws, so the entry cannot be changed through the
 * Map.Entry interface.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public ReadOnlyEntry next;
    public ReadOnlyEntry prev;
    public boolean removed;
    public final ValueHolder value;

    public ReadOnlyEntry(Object key, ValueHolder value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadOnlyEntry)) {
            return false;
        }
        ReadOnlyEntry entry = (ReadOnlyEntry) obj;
        // Keys are compared with equals but value holders by reference, so entries with equal but
        // distinct holders are unequal.
        return this.key.equals(entry.key) && this.value == entry.value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Key hash times 31 plus value hash. Both key and value must be non-null for this to
        // return.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
