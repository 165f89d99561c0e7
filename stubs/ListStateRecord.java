package unnamed;

/** Stand-in for SnapshotStateList's StateListStateRecord: its list and modification count. */
public final class ListStateRecord extends StateRecord {
    public PersistentList list;
    public int modification;
}
