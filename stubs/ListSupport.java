package unnamed;

/** Stand-in for SnapshotStateList's helpers: its lock, modification count, range check and update attempt. */
public final class ListSupport {
    public static final Object sync = new Object();

    private ListSupport() {}

    public static int modCount(SnapshotStateList list) {
        return list.stateRecord.modification;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /**
     * The structural flag is ignored; Compose counts structural changes with it.
     */
    public static boolean commitIfUnchanged(ListStateRecord record, int modification, PersistentList list, boolean structural) {
        if (record.modification != modification) {
            return false;
        }
        record.list = list;
        record.modification++;
        return true;
    }
}
