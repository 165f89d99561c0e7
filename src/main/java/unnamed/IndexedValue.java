package unnamed;

/**
 * Pairs a value with its integer index.
 */
public final class IndexedValue {
    public final int index;
    public final Value value;

    public IndexedValue(int i, Value value2) {
        this.index = i;
        this.value = value2;
    }
}
