package unnamed;

import java.util.Set;

public final class SetEntryProcessor extends Operation {
    public static final SetEntryProcessor DEFAULT_INSTANCE = new SetEntryProcessor(0, 1, 1);

    @Override // unnamed.Operation
    public final void process(OperationArgs map, Applier events, SlotEditor inputEvents, RememberManager modified, OperationScope mutations) {
        SlotAnchor metadata = (SlotAnchor) map.getObject(0);
        Set elements = modified.pendingSet;
        if (elements == null) return;
        SetWrapper set = new SetWrapper(elements);
        MutableScatterMap pending = modified.pendingMap;
        if (pending == null) {
            long[] emptyMetadata = MapDefaults.EMPTY_METADATA;
            pending = new MutableScatterMap();
            modified.pendingMap = pending;
        }
        pending.put(metadata, set);
        MutableVector childFilter = modified.listeners;
        SetEntry entry = new SetEntry(set, -1);
        childFilter.add(entry);
    }

    public SetEntryProcessor(int first, int second, int third) {
        super(first, second, third);
    }
}
