package unnamed;

/** Stand-in for androidx.collection.MutableIntSet as the content capture checker walks it: its elements and metadata (empty here). */
public final class MutableIntSet {
    public int[] elements = new int[0];
    public long[] metadata = MapDefaults.EMPTY_METADATA;
}
