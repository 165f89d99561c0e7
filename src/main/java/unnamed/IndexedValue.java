package unnamed;

/**
 * Pairs a value with its integer index.
 */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object value2) {
        this.index = i;
        this.value = value2;
    }
}
