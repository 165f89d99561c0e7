/*
 * An immutable pairing of an integer index with an arbitrary value.
 */
package unnamed;

import kotlin.TuplesKt;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
