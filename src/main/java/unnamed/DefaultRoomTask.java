/*
 * Runs one of three chat-room actions chosen by kind. Kind 0 deletes a room's stored history and
 * empties its in-memory copy. Kind 1 closes the room's connection, saves the list of remaining
 * open rooms and removes the room from state. Any other kind sends the trimmed draft text. Kinds 0
 * and 1 update the shared ChatSessionManager.state with compare-and-set retry loops, so changes
 * made at the same time by other writers are not overwritten.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class DefaultRoomTask implements Action {
    /**
     * 0 clears history, 1 leaves the room, and any other value sends a message.
     */
    public final int kind;
    public final MutableStateHolder draft;
    public final RoomState room;

    public DefaultRoomTask(ChatViewModel viewModel, RoomState room, MutableStateHolder draft, int type) {
        this.kind = type;
        this.room = room;
        this.draft = draft;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                RoomState room = this.room;
                // In kinds 0 and 1, draft holds a Boolean that is reset to false before any work.
                // In the default kind, the same holder holds the message text.
                this.draft.setValue(Boolean.FALSE);
                String key = room.info.key;
                RoomState current = (RoomState) ChatSessionManager.state.getValue()
                    .chatRooms
                    .get(key);
                // If the room has already left state, nothing is deleted or changed.
                if (current == null) {
                    break;
                }
                // The file is deleted while holding the store's lock. Any Throwable is ignored
                // here, so the in-memory clear below still runs when deletion fails.
                try {
                    RoomHistory store = ChatSessionManager.roomHistory;
                    if (store == null) {
                        Intrinsics.throwUninitialized("roomHistory");
                        throw null;
                    }
                    RoomInfo member = current.info;
                    synchronized (store) {
                        member.getClass();
                        store.fileFor(member).delete();
                    }
                } catch (Throwable cleanupError) {
                }
                MutableStateFlow stateHolder = ChatSessionManager.state;
                Object expected;
                UiState base;
                Map updatedRooms;
                // retry until the new state is stored atomically
                do {
                    // The map is rebuilt from each fresh read, so rooms changed by another writer
                    // between retries are kept.
                    expected = stateHolder.getValue();
                    base = (UiState) expected;
                    Map rooms = base.chatRooms;
                    RoomState cleared = RoomState.copy(current, null, EmptyList.INSTANCE, null, 23);
                    // An empty map gets a single-entry map. Otherwise a LinkedHashMap copy keeps
                    // the existing room order while replacing this key's entry.
                    if (rooms.isEmpty()) {
                        updatedRooms = Collections.singletonMap(key, cleared);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(rooms);
                        copy.put(key, cleared);
                        updatedRooms = copy;
                    }
                } while (!stateHolder.compareAndSet(expected,
                        UiState.copy(base, false, false, false, null, null, false, null, null, null, null, null, null,
                        null, false, null, false, null, false, null, null, null, null, null, null, null, updatedRooms,
                        null, null, null, null, null, null, null, null, null, null, null, 0, null,
                        "Cleared room history for ".concat(current.info.name), null, null, null, null, null, null,
                        null, null, null, null, null, false, 0, null, null, null, false, 0, null, false, null, null,
                        null, null, null, null, false, false, false, false, 0, null, false, null, null,
                        -67108865, -257, 524287)));
                break;
            }
            case 1: {
                RoomState room = this.room;
                this.draft.setValue(Boolean.FALSE);
                String key = room.info.key;
                MutableStateFlow uiState = ChatSessionManager.state;
                OscarClient conn = ChatSessionManager.connectionManager;
                conn.getClass();
                SocketRegistry reg = conn.chatRooms;
                reg.getClass();
                // The live connection is taken out of the registry and closed before state
                // changes, so nothing stays attached to a room that is gone.
                ChatConnection old = (ChatConnection) ((ConcurrentHashMap) reg.connections).remove(key);
                if (old != null) {
                    old.close(true);
                }
                RoomState removed = (RoomState) ((UiState) uiState.getValue()).chatRooms.get(key);
                AppPreferences prefs = ChatSessionManager.ultimate;
                if (prefs == null) {
                    Intrinsics.throwUninitialized("ultimate");
                    throw null;
                }
                // The preference key owner is selfName, falling back to accountName when that is
                // blank.
                String ownerKey = ((UiState) uiState.getValue()).selfName;
                if (StringUtils.isBlank(ownerKey)) {
                    ownerKey = ChatSessionManager.accountName;
                }
                Iterable<RoomState> all = ((UiState) uiState.getValue()).chatRooms.values();
                ArrayList<RoomState> kept = new ArrayList<>();
                Iterator<RoomState> iter = all.iterator();
                while (iter.hasNext()) {
                    RoomState e = iter.next();
                    if (!e.info.key.equals(key)) {
                        kept.add(e);
                    }
                }
                // Each remaining room is encoded as a tag and its name, with "P" for PUBLIC and
                // "R" for any other type. A public room named lobby becomes "P:lobby". The set
                // drops duplicate encodings.
                List<String> entries = new ArrayList<>(ArrayUtil.collectionSizeOrDefault(kept, 10));
                Iterator<RoomState> keptIter = kept.iterator();
                while (keptIter.hasNext()) {
                    RoomInfo member = keptIter.next().info;
                    String tag = member.type == RoomType.PUBLIC ? "P" : "R";
                    entries.add(tag + ":" + member.name);
                }
                Set<String> encoded = CollectionUtils.toSet(entries);
                ownerKey.getClass();
                // SharedPreferences apply stores the set without waiting for the write to finish.
                prefs.prefs.edit().putStringSet(AppPreferences.prefix(ownerKey).concat("_open_rooms"), encoded).apply();
                Object expected;
                UiState st;
                Map chatRooms;
                String active;
                // retry until the new state is stored atomically
                do {
                    // Each attempt removes the key from the current map and clears activeChatRoom
                    // only when it pointed at the removed room.
                    expected = uiState.getValue();
                    st = (UiState) expected;
                    chatRooms = st.chatRooms;
                    active = st.activeChatRoom;
                } while (!uiState.compareAndSet(expected,
                        UiState.copy(st, false, false, false, null, null, false, null, null, null, null, null, null,
                        null, false, null, false, null, false, null, null, null, null, null, null, null,
                        MapUtils.minusKey(key, chatRooms),
                        Intrinsics.areEqual(active, key) ? null : active, null, null, null, null, null, null, null,
                        null, null, null, 0, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null,
                        null, null, false, 0, null, false, null, null, null, null, null, null, false, false, false,
                        false, 0, null, false, null, null, -201326593, -1, 524287)));
                // Runs only after the state without the room has been stored.
                ChatViewModel.closeChatRoom();
                break;
            }
            default: {
                RoomState room = this.room;
                MutableStateHolder draft = this.draft;
                // Blank drafts send nothing and keep their text. Otherwise the trimmed text is
                // sent and then the draft is emptied, so "  hi " is sent as "hi".
                if (!StringUtils.isBlank((String) draft.getValue())) {
                    String key = room.info.key;
                    ChatViewModel.sendRoomMessage(key, StringUtils.trim((String) draft.getValue()).toString());
                    draft.setValue("");
                }
                break;
            }
        }
        // Every branch returns Unit, including the early exit of kind 0.
        return Unit.INSTANCE;
    }
}
