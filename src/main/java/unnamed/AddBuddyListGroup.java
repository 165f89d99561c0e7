package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AddBuddyListGroup extends BaseContinuation implements SuspendFunction2 {
    public final int variant;
    public final String groupName;
    public AddBuddyListGroup(String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.groupName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Continuation continuation = (Continuation) obj2;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Unit unit = ChatState.INSTANCE;
        switch (variant) {
            case 0: {
                AddBuddyListGroup addBuddyListGroup = (AddBuddyListGroup) create(continuation, coroutineScope);
                addBuddyListGroup.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AddBuddyListGroup addBuddyListGroup2 = (AddBuddyListGroup) create(continuation, coroutineScope);
                addBuddyListGroup2.invokeSuspend(unit);
                return unit;
            }
            default: {
                AddBuddyListGroup addBuddyListGroup3 = (AddBuddyListGroup) create(continuation, coroutineScope);
                addBuddyListGroup3.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return new AddBuddyListGroup(this.groupName, continuation, 0);
            case 1:
                return new AddBuddyListGroup(this.groupName, continuation, 1);
            default:
                return new AddBuddyListGroup(this.groupName, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0: {
                ErrorLogger.throwOnFailure(obj);
                OscarClient oscarClient = ChatSessionManager.connectionManager;
                String str = groupName;
                oscarClient.getClass();
                str.getClass();
                // The name is trimmed before any check, so "  Work  " is stored as "Work".
                String trim = StringUtils.trim(str).toString();
                if (StringUtils.isBlank(trim)) {
                    oscarClient.events.tryEmit(new ErrorEvent("Group name cannot be blank"));
                } else if (trim.length() > 97) {
                    oscarClient.events.tryEmit(new ErrorEvent("Group name is too long (97 characters maximum)"));
                } else {
                    try {
                        Collection values = oscarClient.ssiGroups.values();
                        if (!values.isEmpty()) {
                            Iterator iterator = values.iterator();
                            while (iterator.hasNext()) {
                                // The duplicate check ignores case, so "friends" is rejected when
                                // "Friends" already exists.
                                if (((SsiGroup) iterator.next()).name.equalsIgnoreCase(trim)) {
                                    oscarClient.events.tryEmit(new ErrorEvent("Buddy List '" + trim + "' already exists"));
                                    return ChatState.INSTANCE;
                                }
                            }
                        }
                        // Ids already in use are the group-map keys plus every id in the group
                        // order list.
                        HashSet hashSet = new HashSet(MapUtils.mapCapacity(ArrayUtil.collectionSizeOrDefault(oscarClient.ssiGroups.keySet(), 12)));
                        CollectionUtils.addAll(oscarClient.ssiGroups.keySet(), hashSet);
                        hashSet.addAll(oscarClient.groupOrder);
                        // Pick an unused group id in 1..32767, starting from the clock.
                        int currentTimeMillis = (int) ((System.currentTimeMillis() % 32767) + 1);
                        // The result is already in 1..32767 (the remainder is 0..32766, then +1).
                        if (currentTimeMillis <= 0) {
                            currentTimeMillis = 1;
                        }
                        // Probing upward and wrapping to 1 would loop forever if all 32767 ids
                        // were taken.
                        while (hashSet.contains(Integer.valueOf(currentTimeMillis))) {
                            currentTimeMillis++;
                            if (currentTimeMillis > 32767) {
                                currentTimeMillis = 1;
                            }
                        }
                        ArrayList plus = CollectionUtils.plus(oscarClient.groupOrder, Integer.valueOf(currentTimeMillis));
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // The insert stays pending under its request id until a status reply
                        // arrives; it is registered under the id sendSnac takes next, before it is
                        // sent, so an early reply finds it.
                        synchronized (oscarClient) {
                            oscarClient.pendingGroupInserts.put(oscarClient.getNextRequestId() & 0xFFFFFFFFL, new PendingGroupInsert(trim, currentTimeMillis, plus));
                            oscarClient.sendSnac(19, 8, OscarClient.buildSsiGroupItem(trim, currentTimeMillis, emptyList));
                        }
                        oscarClient.publishStage("SSI: inserting group '" + trim + "' groupId=" + currentTimeMillis + "; waiting for STATUS");
                    } catch (Throwable th) {
                        MutableSharedFlow busService = oscarClient.events;
                        String message = th.getMessage();
                        // An exception with no message still produces an error event, using a
                        // fixed text.
                        if (message == null) {
                            message = "Failed to add Buddy List group";
                        }
                        busService.tryEmit(new ErrorEvent(message));
                    }
                }
                return ChatState.INSTANCE;
            }
            case 1:
                // Variants 1 and 2 both request info for the stored string.
                ErrorLogger.throwOnFailure(obj);
                ChatSessionManager.connectionManager.requestUserInfo(groupName);
                return ChatState.INSTANCE;
            default:
                ErrorLogger.throwOnFailure(obj);
                ChatSessionManager.connectionManager.requestUserInfo(groupName);
                return ChatState.INSTANCE;
        }
    }
}
