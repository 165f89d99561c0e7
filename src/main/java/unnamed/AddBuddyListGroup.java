/*
 * Runs a small coroutine task whose int variant picks the work. Variant 0 checks a new buddy list
 * group name and sends a group insert over ChatSessionManager.connectionManager. Any other variant
 * asks that connection for user info about the stored name. invoke never resumes the instance it
 * is called on: it builds a fresh copy through create and runs invokeSuspend on it at once with
 * Unit. Validation and send failures in variant 0 are emitted as ErrorEvent values on the
 * connection's events flow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AddBuddyListGroup extends BaseContinuation implements Function2 {
    /**
     * 0 selects the group insert; every other value selects the user-info request, and create
     * turns such values into 2.
     */
    public final int variant;
    public final String groupName;
    public AddBuddyListGroup(String groupName, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.groupName = groupName;
    }

    /**
     * The three branches are the same: a copy from create runs invokeSuspend with Unit, and Unit
     * is returned whatever that call gave.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.variant;
        Continuation continuation = (Continuation) completion;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                AddBuddyListGroup task = (AddBuddyListGroup) create(continuation, coroutineScope);
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AddBuddyListGroup task = (AddBuddyListGroup) create(continuation, coroutineScope);
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                AddBuddyListGroup task = (AddBuddyListGroup) create(continuation, coroutineScope);
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Copies groupName and variant into a new instance bound to the given continuation; the scope
     * argument is not used.
     */
    @Override
    public final Continuation create(Continuation continuation, Object scope) {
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
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                ErrorLogger.throwOnFailure(result);
                OscarClient oscarClient = ChatSessionManager.connectionManager;
                String rawName = groupName;
                // These getClass calls throw NullPointerException if the connection or the name is
                // null.
                oscarClient.getClass();
                rawName.getClass();
                // Trimming comes first, so the blank and length checks see trimmed text, and a
                // 97-character name with surrounding spaces passes.
                String name = StringUtils.trim(rawName).toString();
                if (StringUtils.isBlank(name)) {
                    oscarClient.events.tryEmit(new ErrorEvent("Group name cannot be blank"));
                } else if (name.length() > 97) {
                    oscarClient.events.tryEmit(new ErrorEvent("Group name is too long (97 characters maximum)"));
                } else {
                    try {
                        Collection values = oscarClient.ssiGroups.values();
                        if (!values.isEmpty()) {
                            Iterator iterator = values.iterator();
                            while (iterator.hasNext()) {
                                // Names are compared ignoring case, so "Friends" is rejected when
                                // "friends" already exists.
                                if (((SsiGroup) iterator.next()).name.equalsIgnoreCase(name)) {
                                    oscarClient.events.tryEmit(new ErrorEvent("Buddy List '" + name + "' already exists"));
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        // The set is presized from the number of group keys.
                        HashSet usedIds = new HashSet(MapUtils.mapCapacity(ArrayUtil.collectionSizeOrDefault(oscarClient.ssiGroups.keySet(), 12)));
                        CollectionUtils.addAll(oscarClient.ssiGroups.keySet(), usedIds);
                        // Ids found in the group map keys or in groupOrder both count as taken.
                        usedIds.addAll(oscarClient.groupOrder);
                        // Pick an unused group id in 1..32767, starting from the clock.
                        int groupId = (int) ((System.currentTimeMillis() % 32767) + 1);
                        // The result is already in 1..32767 (the remainder is 0..32766, then +1).
                        if (groupId <= 0) {
                            groupId = 1;
                        }
                        // Probing moves upward and wraps: a taken start of 32767 steps to 32768,
                        // which resets to 1.
                        while (usedIds.contains(Integer.valueOf(groupId))) {
                            groupId++;
                            if (groupId > 32767) {
                                groupId = 1;
                            }
                        }
                        // rootOrder is groupOrder with the new id appended; it is stored with the
                        // pending insert and is not assigned to groupOrder here.
                        ArrayList rootOrder = CollectionUtils.plus(oscarClient.groupOrder, Integer.valueOf(groupId));
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // The insert stays pending under its request id until a status reply
                        // arrives; it is registered under the id sendSnac takes next, before it is
                        // sent, so an early reply finds it.
                        synchronized (oscarClient) {
                            // The & 0xFFFFFFFFL mask turns the int request id into its unsigned
                            // value as a long key, so -1 becomes 4294967295.
                            oscarClient.pendingGroupInserts.put(oscarClient.getNextRequestId() & 0xFFFFFFFFL, new PendingGroupInsert(name, groupId, rootOrder));
                            oscarClient.sendSnac(19, 8, OscarClient.buildSsiGroupItem(name, groupId, emptyList));
                        }
                        // Published only when sendSnac returns without throwing.
                        oscarClient.publishStage("SSI: inserting group '" + name + "' groupId=" + groupId + "; waiting for STATUS");
                    } catch (Throwable th) {
                        // Any Throwable from the insert path becomes an ErrorEvent; a null message
                        // falls back to a fixed text.
                        MutableSharedFlow events = oscarClient.events;
                        String message = th.getMessage();
                        if (message == null) {
                            message = "Failed to add Buddy List group";
                        }
                        events.tryEmit(new ErrorEvent(message));
                    }
                }
                return Unit.INSTANCE;
            }
            // Variant 1 and the default branch do the same thing: request user info for groupName
            // on the shared connection.
            case 1:
                ErrorLogger.throwOnFailure(result);
                ChatSessionManager.connectionManager.requestUserInfo(groupName);
                return Unit.INSTANCE;
            default:
                ErrorLogger.throwOnFailure(result);
                ChatSessionManager.connectionManager.requestUserInfo(groupName);
                return Unit.INSTANCE;
        }
    }
}
