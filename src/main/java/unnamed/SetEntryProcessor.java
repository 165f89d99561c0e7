/*
 * An Operation that files the RememberManager's pending set under the slot anchor given as
 * argument 0. It wraps the set, stores it in pendingMap, creating that map on first use, and
 * appends a SetEntry for it to listeners. Nothing happens when pendingSet is null.
 */
package unnamed;

import java.util.Set;

public final class SetEntryProcessor extends Operation {
    public static final SetEntryProcessor DEFAULT_INSTANCE = new SetEntryProcessor(0, 1, 1);

    @Override // unnamed.Operation
    public final void process(OperationArgs args, Applier target, SlotEditor slots, RememberManager context, OperationScope scope) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        Set elements = context.pendingSet;
        if (elements == null) return;
        SetWrapper set = new SetWrapper(elements);
        MutableScatterMap pending = context.pendingMap;
        // The new map is written back to the context, so later operations add to the same map.
        if (pending == null) {
            pending = new MutableScatterMap();
            context.pendingMap = pending;
        }
        // A second put with the same anchor replaces the earlier set for that anchor.
        pending.put(anchor, set);
        MutableVector childFilter = context.listeners;
        SetEntry entry = new SetEntry(set, -1);
        childFilter.add(entry);
    }

    public SetEntryProcessor(int first, int second, int third) {
        super(first, second, third);
    }
}
