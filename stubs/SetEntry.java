package unnamed;

/** Stand-in for the Compose runtime entry SetEntryProcessor adds: a wrapped set and an index. */
public final class SetEntry {
    public SetEntry(SetWrapper set, int index) {
    }
}
