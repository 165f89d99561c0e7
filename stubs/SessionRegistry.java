package unnamed;

/** Stand-in for androidx.collection.MutableScatterSet of peers as MessageHandler's kind 0 walks it: its elements and metadata (empty here). */
public final class SessionRegistry {
    public Object[] elements = new Object[0];
    public long[] metadata = MapDefaults.EMPTY_METADATA;

    public void clear() {
        elements = new Object[0];
        metadata = MapDefaults.EMPTY_METADATA;
    }
}
