package unnamed;

/** Stand-in for androidx.collection.ScatterMapKt's EmptyGroup, the metadata of an empty map. */
public final class MapDefaults {
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL};

    private MapDefaults() {}
}
