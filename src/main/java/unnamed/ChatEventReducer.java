/*
 * Turns a stream of chat protocol events into updates of one shared MutableStateFlow of UiState
 * held in ChatSessionManager, together with the side effects each event needs. emit casts every
 * collected value and hands it to reduce. reduce picks a branch by the event's runtime type
 * through a chain of instanceof tests, with an equality test against DisconnectEvent.INSTANCE for
 * a lost connection. Most branches rebuild the state with UiState.copy inside a
 * getValue/compareAndSet loop, so the copy is recomputed from the newest value whenever another
 * writer got in first. Preferences, history stores, the encryption session, sounds and the
 * coroutine scope are all read from ChatSessionManager statics, and a null one among them ends the
 * event through Checks.throwUninitialized before it is used.
 */
package unnamed;

import kotlin.text.CharsKt;
import kotlin.TuplesKt;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowCollector;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;

/**
 * Folds each incoming chat event into the shared ChatSessionManager.state and runs the side
 * effects tied to it (sounds, notifications, persistence, launched tasks). State changes are
 * always applied with a compareAndSet retry loop over an immutable UiState copy, so a concurrent
 * writer never loses its update; side effects sit outside those loops so a retry does not repeat
 * them.
 */
public final class ChatEventReducer implements FlowCollector {
    /**
     * This is the collector entry point. The result of reduce is returned directly and nothing
     * suspends, so the continuation argument is never used.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the collector is only fed AimProtocolEvent values; any other type fails with
        // ClassCastException here.
        return reduce((AimProtocolEvent) value);
    }

    /**
     * Returns Unit for every event except one unmatched control-message kind,
     * which returns null after Branches.noWhenBranchMatched.
     */
    public static Unit reduce(AimProtocolEvent event) {
        // These values are fetched once so later branches can compare against them. acknowledged
        // drives the backward search in the MessageStatusEvent branch, publicType chooses the "P"
        // or "R" room-key prefix, emptyList replaces failed history loads, and done is the normal
        // return value.
        MessageStatus acknowledged = MessageStatus.ACKNOWLEDGED;
        Unit done = Unit.INSTANCE;
        RoomType publicType = RoomType.PUBLIC;
        Object emptyList = EmptyList.INSTANCE;
        // A StageEvent changes only one UiState field, which gets the event's message. The loop
        // rereads the state on every attempt and retries until compareAndSet succeeds against the
        // exact value it just read, so a concurrent update is never overwritten.
        if (event instanceof StageEvent) {
            MutableStateFlow state = ChatSessionManager.state;
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null, null, null,
                    false, null, false, null, false, ((StageEvent) event).message, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, false, 0, null, null, null, false, 0, null, false, null, null,
                    null, null, null, null, false, false, false, false, 0, null, false, null, null, -262145, -1, 524287))) {}
        } else {
            // Despite the local name, this branch is taken for an OnlineEvent and performs the full
            // sign-on sequence below.
            boolean signedOn = event instanceof OnlineEvent;
            // Only the IncomingMessageEvent auto-reply path further down uses replyText and
            // savedReply. replyText keeps this default unless the stored per-account reply text
            // turns out to be non-blank.
            String replyText = "I'm away right now.";
            String savedReply = "";
            if (signedOn) {
                // Any sound still playing is stopped first, before the account, encryption
                // identity and history are switched to the account that is signing on.
                SoundPlayer sounds = ChatSessionManager.sounds;
                if (sounds == null) {
                    Checks.throwUninitialized("sounds");
                    throw null;
                }
                sounds.stopAll();
                // The stored screen name beats the event's account only when the two match
                // ignoring case and the stored one is not blank; in every other case the event's
                // account is used. Example: stored "MyName" with event "myname" keeps "MyName";
                // stored "first" with event "second" gives "second"; a blank stored name gives the
                // event's value.
                String account = ChatSessionManager.screenName;
                OnlineEvent signOn = (OnlineEvent) event;
                if (!TextMatch.equalsIgnoreCase(account, signOn.account)) {
                    account = null;
                }
                if (account != null) {
                    if (TextOps.isBlank(account)) {
                        account = null;
                    }
                    if (account == null) {
                        account = signOn.account;
                    }
                } else {
                    account = signOn.account;
                }
                // accountName is set before any history or preference lookup. Later branches
                // (presence, room join, incoming messages, delivery status) fall back to it when
                // the state's selfName is blank, and history writes are skipped while it is blank.
                ChatSessionManager.accountName = account;
                RcEnc2Session encryption = ChatSessionManager.encryption;
                if (encryption == null) {
                    Checks.throwUninitialized("encryption");
                    throw null;
                }
                // The encryption session switches to this account's identity before the state
                // loop, so the fingerprint read inside the loop belongs to the new account.
                encryption.switchIdentity(account);
                AppPreferences appPreferences = ChatSessionManager.appPreferences;
                if (appPreferences == null) {
                    Checks.throwUninitialized("appPreferences");
                    throw null;
                }
                // A retention of 0 or less, which is also the default when the key is absent,
                // skips pruning altogether. A positive value is passed unchanged to both the
                // direct-message prune and the room-history prune.
                int retentionDays = appPreferences.prefs.getInt("history_retention_days", 0);
                if (retentionDays > 0) {
                    // Each prune runs in its own try block, so a failure in direct-message pruning
                    // still lets room pruning run. The boxed counts and the Failure objects are
                    // both discarded.
                    try {
                        MessageHistory history = ChatSessionManager.history;
                        if (history == null) {
                            Checks.throwUninitialized("history");
                            throw null;
                        }
                        KotlinSupport.boxInt(history.prune(account, retentionDays));
                    } catch (Throwable t) {
                        Failures.createFailure(t);
                    }
                    try {
                        RoomHistory roomHistory = ChatSessionManager.roomHistory;
                        if (roomHistory == null) {
                            Checks.throwUninitialized("roomHistory");
                            throw null;
                        }
                        KotlinSupport.boxInt(roomHistory.pruneOlderThan(retentionDays));
                    } catch (Throwable t) {
                        Failures.createFailure(t);
                    }
                }
                Object loaded;
                try {
                    MessageHistory history = ChatSessionManager.history;
                    if (history == null) {
                        Checks.throwUninitialized("history");
                        throw null;
                    }
                    // A load failure turns into a Failure, which the next step replaces with
                    // the empty list, so sign-on never aborts on a broken history store.
                    loaded = history.read(account);
                } catch (Throwable t) {
                    loaded = Failures.createFailure(t);
                }
                List messages = (List) (!(loaded instanceof Failure) ? loaded : emptyList);
                // One timestamp is taken before the loop. It serves as the reconnect time and the
                // two connection timestamps in the copy, so retries of the loop do not move them.
                long currentTimeMillis = System.currentTimeMillis();
                MutableStateFlow state = ChatSessionManager.state;
                Object expected;
                UiState updated;
                do {
                    Object value;
                    expected = value = state.getValue();
                    UiState current = (UiState) value;
                    int reconnecting;
                    // A state with a connection time or a non-blank selfName counts as an earlier
                    // session, so this sign-on is treated as a reconnect: lastReconnectAt becomes
                    // now and reconnectCount rises by one. Example: count 2 with connectedAt set
                    // becomes 3; a state with connectedAt null and a blank selfName keeps 2 and
                    // its old lastReconnectAt.
                    if (current.connectedAt == null && TextOps.isBlank(current.selfName)) {
                        reconnecting = 0;
                    } else {
                        reconnecting = 1;
                    }
                    Long lastReconnectAt = reconnecting != 0 ? KotlinSupport.boxLong(currentTimeMillis) : current.lastReconnectAt;
                    int reconnectCount = current.reconnectCount;
                    if (reconnecting != 0) {
                        reconnectCount++;
                    }
                    // Every preference read and the fingerprint sit inside the loop. A failed
                    // compareAndSet therefore rereads them all, and each attempt sees the stored
                    // settings as of that attempt.
                    List features = OscarClient.getCapabilityUuids();
                    AppPreferences unreadPrefs = ChatSessionManager.appPreferences;
                    if (unreadPrefs == null) {
                        Checks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    Map savedUnread = unreadPrefs.getUnreadCounts(account);
                    AppPreferences autoAwayPrefs = ChatSessionManager.appPreferences;
                    if (autoAwayPrefs == null) {
                        Checks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    boolean autoAwayEnabled = autoAwayPrefs.getAutoAwayEnabled(account);
                    AppPreferences minutesPrefs = ChatSessionManager.appPreferences;
                    if (minutesPrefs == null) {
                        Checks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    int autoAwayMinutes = minutesPrefs.getAutoAwayMinutes(account);
                    AppPreferences awayMessagePrefs = ChatSessionManager.appPreferences;
                    if (awayMessagePrefs == null) {
                        Checks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    String autoAwayMessage = awayMessagePrefs.getAutoAwayMessage(account);
                    AppPreferences autoReplyPrefs = ChatSessionManager.ultimate;
                    if (autoReplyPrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    // The auto-reply keys are AppPreferences.prefix(account) plus a suffix, so
                    // they are kept per account. The IncomingMessageEvent branch reads the same
                    // two keys built from prefix(self).
                    boolean autoReplyEnabled = autoReplyPrefs.prefs.getBoolean(AppPreferences.prefix(account).concat("_autoreply_enabled"), false);
                    AppPreferences replyTextPrefs = ChatSessionManager.ultimate;
                    if (replyTextPrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    String storedReply = replyTextPrefs.prefs.getString(AppPreferences.prefix(account).concat("_autoreply_text"), "I'm away right now.");
                    // An absent key yields the default reply text, while a null stored value
                    // becomes an empty string.
                    String autoReplyText = storedReply == null ? "" : storedReply;
                    AppPreferences schedulePrefs = ChatSessionManager.ultimate;
                    if (schedulePrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    StatusSchedule statusSchedule = schedulePrefs.getStatusSchedule(account);
                    AppPreferences themePrefs = ChatSessionManager.ultimate;
                    if (themePrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    String storedTheme = themePrefs.prefs.getString("theme_mode", "CURRENT");
                    if (storedTheme == null) {
                        storedTheme = "";
                    }
                    // Only the exact stored value "MATRIX" selects ThemeMode.MATRIX. Anything
                    // else, including a different case, an empty string or the default "CURRENT",
                    // gives ThemeMode.CURRENT.
                    ThemeMode themeMode = storedTheme.equals("MATRIX") ? ThemeMode.MATRIX : ThemeMode.CURRENT;
                    AppPreferences panePrefs = ChatSessionManager.ultimate;
                    if (panePrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    boolean twoPane = panePrefs.prefs.getBoolean("landscape_two_pane", true);
                    AppPreferences secureTypingPrefs = ChatSessionManager.ultimate;
                    if (secureTypingPrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    boolean secureTyping = secureTypingPrefs.prefs.getBoolean("secure_typing", false);
                    AppPreferences readReceiptPrefs = ChatSessionManager.ultimate;
                    if (readReceiptPrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    boolean readReceipts = readReceiptPrefs.prefs.getBoolean("read_receipts", false);
                    AppPreferences developerPrefs = ChatSessionManager.ultimate;
                    if (developerPrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    boolean developerMode = developerPrefs.prefs.getBoolean("developer_mode", false);
                    AppPreferences pendingPrefs = ChatSessionManager.ultimate;
                    if (pendingPrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    // Only the number of pending messages goes into the state here. The messages
                    // themselves are read again after the loop for replay.
                    int pendingCount = pendingPrefs.getPendingMessages(account).size();
                    RcEnc2Session sessionEncryption = ChatSessionManager.encryption;
                    if (sessionEncryption == null) {
                        Checks.throwUninitialized("encryption");
                        throw null;
                    }
                    String fingerprint = sessionEncryption.localFingerprint();
                    // The copy takes the resolved account, the history loaded above, the saved
                    // unread counts, the capability list, the status text "ONLINE", the
                    // fingerprint and every preference value read in this pass. It is only a
                    // candidate: the do-while discards it if another writer changed the state
                    // first.
                    updated = UiState.copy(current, true, false, false, account, null, false, null, messages, null, savedUnread, null, null, null, false,
                            null, false, null, false, "ONLINE", null, null, features, null, null, null, null, null, null,
                            null, null, null, null, null, null, KotlinSupport.boxLong(currentTimeMillis), KotlinSupport.boxLong(currentTimeMillis), null,
                            reconnectCount, lastReconnectAt, null, null, null, null, null, null, null, null, null, null, null, null, false, 0,
                            null, null, fingerprint, autoAwayEnabled, autoAwayMinutes, autoAwayMessage, false, null, null, null, null, null, themeMode, twoPane, secureTyping, readReceipts, developerMode, pendingCount,
                            statusSchedule, autoReplyEnabled, autoReplyText, null, 2010901620, -2080375001, 262655);
                } while (!state.compareAndSet(expected, updated));
                // The log line and every step after it run exactly once per sign-on, after the
                // compareAndSet has succeeded.
                ChatSessionManager.appendLog("ONLINE: signed in as ".concat(account));
                AppPreferences ultimate = ChatSessionManager.ultimate;
                if (ultimate == null) {
                    Checks.throwUninitialized("ultimate");
                    throw null;
                }
                // The stored queue is cleared before any send task is launched, so storage is
                // already empty when the replays start. Each pending message gets its own
                // coroutine.
                List pendingMessages = ultimate.getPendingMessages(account);
                if (!pendingMessages.isEmpty()) {
                    AppPreferences clearPrefs = ChatSessionManager.ultimate;
                    if (clearPrefs == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    clearPrefs.clearPendingMessages(account);
                    MutableStateFlow queueState = ChatSessionManager.state;
                    Object value;
                    // A second compareAndSet copy of the state runs between clearing the stored
                    // queue and launching the replays. Like the others, it retries until it
                    // applies to the latest value.
                    while (!queueState.compareAndSet(value = queueState.getValue(),
                            UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null,
                            null, null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0,
                            null, false, null, null, null, null, null, null, false, false, false, false, 0, null, false,
                            null, null, -1, -1, 507903))) {}
                    for (PendingMessage pending : (List<PendingMessage>) pendingMessages) {
                        // Every coroutine in this method is started the same way: launch on
                        // ChatSessionManager.scope, with null and 3 as the other arguments.
                        CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new SendPendingMessageTask(pending, account, null), 3);
                    }
                    // Example: with three queued messages the log reads "QUEUE: replaying 3
                    // offline message(s)".
                    ChatSessionManager.appendLog("QUEUE: replaying " + pendingMessages.size() + " offline message(s)");
                }
                // A SessionTask is launched for the account, then one for each room returned by
                // getSavedRooms. The last constructor argument is 5 for the account task and 6 for
                // the room tasks.
                CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new SessionTask(account, null, 5), 3);
                AppPreferences roomPrefs = ChatSessionManager.appPreferences;
                if (roomPrefs == null) {
                    Checks.throwUninitialized("appPreferences");
                    throw null;
                }
                ArrayList queuedRooms = roomPrefs.getSavedRooms();
                int roomCount = queuedRooms.size();
                int roomIndex = 0;
                while (roomIndex < roomCount) {
                    Object item = queuedRooms.get(roomIndex);
                    roomIndex++;
                    SavedRoom queued = (SavedRoom) item;
                    CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new SessionTask(queued, null, 6), 3);
                }
                AppPreferences keyPrefs = ChatSessionManager.appPreferences;
                if (keyPrefs == null) {
                    Checks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Saved rooms are read a second time to build keys made of a prefix, a colon and
                // the room name in lower case. The prefix is "P" for a public room and "R"
                // otherwise, so a public room "Lobby" becomes "P:lobby".
                ArrayList savedRooms = keyPrefs.getSavedRooms();
                int keyCapacity = KotlinSupport.collectionSizeOrDefault(savedRooms, 10);
                ArrayList roomKeys = new ArrayList<>(keyCapacity);
                int savedCount = savedRooms.size();
                int savedIndex = 0;
                while (savedIndex < savedCount) {
                    Object item = savedRooms.get(savedIndex);
                    savedIndex++;
                    SavedRoom queued = (SavedRoom) item;
                    String prefix = queued.isPublic ? "P" : "R";
                    String lowerName = queued.roomName.toLowerCase(Locale.ROOT);
                    roomKeys.add(new StringBuilder(prefix).append(":").append(lowerName).toString());
                }
                // knownRooms holds keys for the saved rooms that already got a task above. The
                // open-rooms loop uses it so that it only rejoins rooms that are open but not
                // saved.
                Set knownRooms = CollectionOps.toSet(roomKeys);
                AppPreferences openPrefs = ChatSessionManager.ultimate;
                if (openPrefs == null) {
                    Checks.throwUninitialized("ultimate");
                    throw null;
                }
                // Each stored open-room entry is parsed back into a type and a name. A "P:" start
                // means public, and the name is the trimmed text after the first colon, or the
                // whole entry if it has no colon. Example: "R:Study Hall" gives the non-public
                // room "Study Hall" with key "R:study hall".
                for (String entry : (Set<String>) openPrefs.getOpenRooms(account)) {
                    boolean isPublic = TextMatch.startsWith(entry, "P:");
                    String roomName = TextOps.trim(TextOps.substringAfter(entry, ':', entry)).toString();
                    String prefix = isPublic ? "P" : "R";
                    String lowerName = roomName.toLowerCase(Locale.ROOT);
                    String key = new StringBuilder(prefix).append(":").append(lowerName).toString();
                    if (!TextOps.isBlank(roomName) && !knownRooms.contains(key)) {
                        // Entries whose name is blank or whose key is already in knownRooms are
                        // skipped. RoomRejoinTask gets !isPublic, so its flag is true for every
                        // entry that does not start with "P:".
                        CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new RoomRejoinTask(roomName, !isPublic), 3);
                    }
                }
            } else if (event instanceof BuddySnapshotEvent) {
                BuddySnapshotEvent snapshot = (BuddySnapshotEvent) event;
                // The server snapshot is logged with its buddy count before any local data is
                // merged in.
                ChatSessionManager.appendLog("SSI: fresh server snapshot contains " + snapshot.buddies.size() + " buddies: "
                        + CollectionOps.joinToString(snapshot.buddies, ", ", null, null, new SwitchFunction1(5), 30));
                Iterable serverBuddies = snapshot.buddies;
                int capacity = KotlinSupport.collectionSizeOrDefault(serverBuddies, 10);
                ArrayList buddies = new ArrayList<>(capacity);
                // Each server buddy is copied with the nickname and group from the local
                // BuddyProfile when those are not blank, and with the server's own values
                // otherwise. Example: a local display name "Work" replaces the server nickname,
                // while a blank local group keeps the server's group.
                for (Buddy buddy : (Iterable<Buddy>) serverBuddies) {
                    SessionPrefs sessionStore = ChatSessionManager.sessionStore;
                    if (sessionStore == null) {
                        Checks.throwUninitialized("sessionStore");
                        throw null;
                    }
                    BuddyProfile profile = sessionStore.getBuddyProfile(buddy.screenName);
                    String nickname = profile.displayName;
                    if (TextOps.isBlank(nickname)) {
                        nickname = buddy.nickname;
                    }
                    String group = profile.defaultGroup;
                    if (TextOps.isBlank(group)) {
                        group = buddy.groupName;
                    }
                    buddies.add(Buddy.copy(buddy, null, nickname, group, false, false, 0, 0, null, 1017));
                }
                // iconCache has to be initialised here, as this branch reads icons from it through
                // RoomHistory.toIconMap.
                if (ChatSessionManager.iconCache == null) {
                    Checks.throwUninitialized("iconCache");
                    throw null;
                }
                // Icons for the merged screen names are fetched once, outside the state loop.
                // Inside the loop they are merged over the current buddyIcons map.
                int nameCapacity = KotlinSupport.collectionSizeOrDefault(buddies, 10);
                ArrayList names = new ArrayList<>(nameCapacity);
                int size = buddies.size();
                int i = 0;
                while (i < size) {
                    Object item = buddies.get(i);
                    i++;
                    names.add(((Buddy) item).screenName);
                }
                IconMap icons = RoomHistory.toIconMap(names);
                MutableStateFlow state = ChatSessionManager.state;
                Object expected;
                UiState current;
                List sorted;
                LinkedHashMap buddyIcons;
                long currentTimeMillis;
                Map loginTimings;
                do {
                    Object value;
                    expected = value = state.getValue();
                    current = (UiState) value;
                    // Sorting, icon merging, the timestamp and the timings are redone on each
                    // retry, so each result pairs with the exact state that compareAndSet checks
                    // against.
                    sorted = ChatSessionManager.sortBuddies(buddies);
                    buddyIcons = MapOps.plusAll(current.buddyIcons, icons);
                    currentTimeMillis = System.currentTimeMillis();
                    long startedAt = ChatSessionManager.hostOnlineMs;
                    loginTimings = current.loginTimingsMs;
                    // When hostOnlineMs is positive, the time elapsed since then is stored under
                    // "SSI" in loginTimings. Example: hostOnlineMs set 1500 ms before now stores
                    // 1500. A zero value leaves the timings map unchanged.
                    if (startedAt > 0L) {
                        loginTimings = MapOps.plus(loginTimings, TuplesKt.to("SSI", KotlinSupport.boxLong(System.currentTimeMillis() - ChatSessionManager.hostOnlineMs)));
                    }
                } while (!state.compareAndSet(expected,
                        UiState.copy(current, false, false, false, null, sorted, false, KotlinSupport.boxLong(currentTimeMillis), null, null, null,
                        null, null, null, false, null, false, null, false, null, null, null, null, buddyIcons, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 0, null,
                        "Buddy list refreshed from server", null, null, null, null, null, null, null, null, null, null,
                        null, false, 0, null, null, null, false, 0, null, false, null, loginTimings, null, null, null, null,
                        false, false, false, false, 0, null, false, null, null, -4194417, -257, 524286)));
            } else if (event instanceof BuddyGroupsEvent) {
                // The event's group list replaces the stored groups wholesale, with no merging or
                // sorting.
                MutableStateFlow state = ChatSessionManager.state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null, null,
                        null, false, null, false, null, false, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0, null, null, null, ((BuddyGroupsEvent) event).groups,
                        null, null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0,
                        null, false, null, null, null, null, null, null, false, false, false, false, 0, null, false,
                        null, null, -1, -1025, 524287))) {}
            } else if (event instanceof BuddyGroupAddedEvent) {
                MutableStateFlow state = ChatSessionManager.state;
                Object expected;
                UiState current;
                BuddyGroupAddedEvent groupEvent;
                List sortedGroups;
                do {
                    Object value;
                    expected = value = state.getValue();
                    current = (UiState) value;
                    List groups = current.ssiBuddyGroups;
                    groupEvent = (BuddyGroupAddedEvent) event;
                    // The new group is appended, then duplicate ids are dropped, keeping the first
                    // occurrence, and the result is sorted with ListSorter(5). Example: stored ids
                    // [1, 3] plus a new id 3 stays [1, 3] with the old entry kept, while a new id
                    // 2 gives three groups.
                    ArrayList combined = CollectionOps.plus(groups, groupEvent.group);
                    HashSet seen = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    int size = combined.size();
                    int i = 0;
                    while (i < size) {
                        Object item = combined.get(i);
                        i++;
                        if (seen.add(KotlinSupport.boxInt(((GroupInfo) item).id))) {
                            unique.add(item);
                        }
                    }
                    sortedGroups = CollectionOps.sortedWith(unique, new ListSorter(5));
                } while (!state.compareAndSet(expected,
                        UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null, null,
                        false, null, false, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, 0, null,
                        TextJoin.concat("Buddy List '", groupEvent.group.name, "' added"), null, sortedGroups, null, null, null, null, null, null, null,
                        null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null,
                        null, false, false, false, false, 0, null, false, null, null, -1, -1281, 524287)));
            } else if (event instanceof BuddyAddedEvent) {
                MutableStateFlow state = ChatSessionManager.state;
                Object expected;
                UiState current;
                BuddyAddedEvent added;
                ArrayList updatedBuddies;
                do {
                    Object value;
                    expected = value = state.getValue();
                    current = (UiState) value;
                    // Any buddy with the same screen name, ignoring case, is dropped before the
                    // event's buddy is appended. Adding an existing buddy therefore replaces it
                    // rather than duplicating it, and the list is re-sorted through sortBuddies.
                    Iterable buddies = current.buddies;
                    ArrayList others = new ArrayList<>();
                    for (Object item : buddies) {
                        if (!TextMatch.equalsIgnoreCase(((Buddy) item).screenName, ((BuddyAddedEvent) event).buddy.screenName)) {
                            others.add(item);
                        }
                    }
                    added = (BuddyAddedEvent) event;
                    updatedBuddies = CollectionOps.plus(others, added.buddy);
                } while (!state.compareAndSet(expected,
                        UiState.copy(current, false, false, false, null, ChatSessionManager.sortBuddies(updatedBuddies), false, null, null, null, null, null, null,
                        null, false, null, false, null, false, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0, null,
                        added.buddy.screenName + " submitted to SSI \u2014 verifying server roster\u2026", null, null, null, null, null,
                        null, null, null, null, null, null, false, 0, null, null, null, false, 0, null, false, null,
                        null, null, null, null, null, false, false, false, false, 0, null, false, null, null, -17, -257,
                        524287)));
                KotlinSupport.retain(added.buddy);
            } else if (event instanceof BuddyRemovedEvent) {
                MutableStateFlow state = ChatSessionManager.state;
                Object expected;
                UiState current;
                BuddyRemovedEvent removed;
                String key;
                ArrayList remaining;
                Map profiles;
                do {
                    Object value;
                    expected = value = state.getValue();
                    current = (UiState) value;
                    removed = (BuddyRemovedEvent) event;
                    // A buddy is removed only when both its screen name and its group match,
                    // ignoring case, so the same name filed under another group stays. The profile
                    // and avatar-fallback entries are still removed under the lowercased name.
                    key = removed.screenName.toLowerCase(Locale.ROOT);
                    Iterable buddies = current.buddies;
                    remaining = new ArrayList<>();
                    for (Object item : buddies) {
                        Buddy buddy = (Buddy) item;
                        if (TextMatch.equalsIgnoreCase(buddy.screenName, removed.screenName) && TextMatch.equalsIgnoreCase(buddy.groupName, removed.groupName)) {
                            continue;
                        }
                        remaining.add(item);
                    }
                    profiles = MapOps.minus(key, current.profiles);
                } while (!state.compareAndSet(expected,
                        UiState.copy(current, false, false, false, null, remaining, false, null, null, null, null, null, null, null,
                        false, null, false, null, false, null, null, null, null, null, MapOps.minus(key, current.avatarFallbacks), null, null,
                        null, null, null, null, null, profiles, null, null, null, null, null, 0, null,
                        removed.screenName.concat(" removed from buddy list"), null, null, null, null, null, null, null, null, null,
                        null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null,
                        null, false, false, false, false, 0, null, false, null, null, -8388625, -258, 524287)));
            } else {
                if (event instanceof PresenceEvent) {
                    // The buddy is looked up in a snapshot read outside the compareAndSet loop.
                    // The log, alert and sound decisions below compare against this snapshot, not
                    // against the state the loop finally updates.
                    Iterator iterator = ChatSessionManager.state.getValue().buddies.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!TextMatch.equalsIgnoreCase(((Buddy) found).screenName, ((PresenceEvent) event).screenName));
                    Buddy buddy = (Buddy) found;
                    MutableStateFlow state = ChatSessionManager.state;
                    // The own name falls back to accountName when selfName is blank. It keys the
                    // presence log and the per-buddy alert settings.
                    String self = ((UiState) state.getValue()).selfName;
                    if (TextOps.isBlank(self)) {
                        self = ChatSessionManager.accountName;
                    }
                    // The presence log and the alert fire only for a buddy already in the list
                    // whose online flag actually changes. A repeated status, or a name not in the
                    // list, produces neither.
                    if (buddy != null) {
                        boolean wasOnline = buddy.online;
                        PresenceEvent presence = (PresenceEvent) event;
                        boolean online = presence.online;
                        if (wasOnline != online) {
                            AppPreferences ultimate = ChatSessionManager.ultimate;
                            if (ultimate == null) {
                                Checks.throwUninitialized("ultimate");
                                throw null;
                            }
                            ultimate.addPresenceEvent(self, presence.screenName, online ? "Signed on" : "Signed off");
                            AppPreferences alertPrefs = ChatSessionManager.ultimate;
                            if (alertPrefs == null) {
                                Checks.throwUninitialized("ultimate");
                                throw null;
                            }
                            if (alertPrefs.getBuddyAlert(self, presence.screenName).alertOnPresence) {
                                ChatSessionManager.notifyPresenceAlert(presence.screenName, presence.online);
                            }
                        }
                    }
                    if (buddy != null) {
                        boolean wasOnline = buddy.online;
                        PresenceEvent presence = (PresenceEvent) event;
                        if (wasOnline != presence.online) {
                            SessionPrefs sessionStore = ChatSessionManager.sessionStore;
                            if (sessionStore == null) {
                                Checks.throwUninitialized("sessionStore");
                                throw null;
                            }
                            // Sounds follow the same change test and also need the
                            // "presence_sounds" setting, which defaults to true. Coming online
                            // plays the sign-on sound and going offline plays the sign-off sound.
                            if (sessionStore.prefs.getBoolean("presence_sounds", true)) {
                                if (presence.online) {
                                    SoundPlayer sounds = ChatSessionManager.sounds;
                                    if (sounds == null) {
                                        Checks.throwUninitialized("sounds");
                                        throw null;
                                    }
                                    sounds.playSignOn();
                                } else {
                                    SoundPlayer sounds = ChatSessionManager.sounds;
                                    if (sounds == null) {
                                        Checks.throwUninitialized("sounds");
                                        throw null;
                                    }
                                    sounds.playSignOff();
                                }
                            }
                        }
                    }
                    PresenceEvent presence = (PresenceEvent) event;
                    // A PresenceTask starts only when the event reports the buddy as both online
                    // and away. It is launched whether or not the buddy is in the list, and before
                    // the state is updated.
                    if (presence.online && presence.away) {
                        CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new PresenceTask(event, null, 0), 3);
                    }
                    Object expected;
                    UiState current;
                    ArrayList updatedBuddies;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (UiState) value;
                        Iterable buddies = current.buddies;
                        int capacity = KotlinSupport.collectionSizeOrDefault(buddies, 10);
                        updatedBuddies = new ArrayList<>(capacity);
                        // Matching entries take the event's spelling of the screen name, the
                        // online and away flags, idle minutes and warning level. lastSeen becomes
                        // now whenever the update says offline and is kept otherwise. Non-matching
                        // entries pass through unchanged before the list is re-sorted.
                        for (Buddy entry : (Iterable<Buddy>) buddies) {
                            if (TextMatch.equalsIgnoreCase(entry.screenName, presence.screenName)) {
                                String screenName = presence.screenName;
                                boolean online = presence.online;
                                int idleMinutes = presence.idleMinutes;
                                entry = Buddy.copy(entry, screenName, null, null, online, presence.away, idleMinutes, presence.warningLevel,
                                        !online ? KotlinSupport.boxLong(System.currentTimeMillis()) : entry.lastSeen, 774);
                            }
                            updatedBuddies.add(entry);
                        }
                    } while (!state.compareAndSet(expected,
                            UiState.copy(current, false, false, false, null, ChatSessionManager.sortBuddies(updatedBuddies), false, null, null, null, null, null, null,
                            null, false, null, false, null, false, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0, null,
                            false, null, null, null, null, null, null, false, false, false, false, 0, null, false, null,
                            null, -17, -1, 524287)));
                    return done;
                }
                if (event instanceof BuddyIconHashEvent) {
                    // An icon is requested only when the state has none cached under the
                    // lowercased name. A failure of the request is caught and dropped, so this
                    // event never changes the state.
                    String key = ((BuddyIconHashEvent) event).screenName.toLowerCase(Locale.ROOT);
                    if (!ChatSessionManager.state.getValue().buddyIcons.containsKey(key)) {
                        try {
                            ChatSessionManager.connectionManager.requestBuddyIcon(((BuddyIconHashEvent) event).screenName, ((BuddyIconHashEvent) event).hash);
                        } catch (Throwable t) {
                            Failures.createFailure(t);
                        }
                    }
                } else if (event instanceof BuddyIconEvent) {
                    // The icon bytes are saved to the cache first. They are then stored in the
                    // state under the lowercased name, and the avatar fallback entry for that name
                    // is removed in the same copy.
                    RoomHistory iconCache = ChatSessionManager.iconCache;
                    if (iconCache == null) {
                        Checks.throwUninitialized("iconCache");
                        throw null;
                    }
                    BuddyIconEvent iconEvent = (BuddyIconEvent) event;
                    iconCache.saveBinary(iconEvent.screenName, iconEvent.icon);
                    MutableStateFlow state = ChatSessionManager.state;
                    Object expected;
                    UiState current;
                    Map buddyIcons;
                    Map pendingIcons;
                    String key;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (UiState) value;
                        Map icons = current.buddyIcons;
                        String screenName = iconEvent.screenName;
                        Locale locale = Locale.ROOT;
                        String lowerName = screenName.toLowerCase(locale);
                        buddyIcons = MapOps.plus(icons, TuplesKt.to(lowerName, iconEvent.icon));
                        pendingIcons = current.avatarFallbacks;
                        key = iconEvent.screenName.toLowerCase(locale);
                    } while (!state.compareAndSet(expected,
                            UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null, null,
                            false, null, false, null, false, null, null, null, null, buddyIcons, MapOps.minus(key, pendingIcons), null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0,
                            null, false, null, null, null, null, null, null, false, false, false, false, 0, null, false,
                            null, null, -12582913, -1, 524287)));
                } else if (event instanceof IconUploadedEvent) {
                    // Only the status text changes, to "Buddy icon uploaded".
                    MutableStateFlow state = ChatSessionManager.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null,
                            null, null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 0, null,
                            "Buddy icon uploaded", null, null, null, null, null, null, null, null, null, null, null,
                            false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                            false, false, false, false, 0, null, false, null, null, -1, -257, 524287))) {}
                } else if (event instanceof ProfileEvent) {
                    MutableStateFlow state = ChatSessionManager.state;
                    Object expected;
                    UiState current;
                    ProfileEvent profileEvent;
                    BuddyProfile profile;
                    Map profiles;
                    String key;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (UiState) value;
                        Context appContext = ChatSessionManager.appContext;
                        if (appContext == null) {
                            Checks.throwUninitialized("appContext");
                            throw null;
                        }
                        // A new SessionPrefs is built on every retry to read the locally stored
                        // blocked flag.
                        SessionPrefs sessionPrefs = new SessionPrefs(appContext);
                        profileEvent = (ProfileEvent) event;
                        // The event's profile is copied with the blocked flag from the locally
                        // stored profile and placed in the profiles map under the lowercased
                        // screen name, replacing any earlier entry.
                        profile = sessionPrefs.getBuddyProfile(profileEvent.profile.screenName);
                        profiles = current.profiles;
                        key = profileEvent.profile.screenName.toLowerCase(Locale.ROOT);
                    } while (!state.compareAndSet(expected,
                            UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null, null,
                            false, null, false, null, false, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, MapOps.plus(profiles, TuplesKt.to(key, UserInfo.copy(profileEvent.profile, 0, profile.blocked, 32511))), null, null, null,
                            null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                            false, false, false, false, 0, null, false, null, null, -1, -2, 524287)));
                } else if (event instanceof HeartbeatSentEvent) {
                    MutableStateFlow state = ChatSessionManager.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null,
                            null, null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, KotlinSupport.boxLong(((HeartbeatSentEvent) event).timestamp), 0, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null,
                            null, null, false, 0, null, false, null, null, null, null, null, null, false, false, false,
                            false, 0, null, false, null, null, -1, -33, 524287))) {}
                } else if (event instanceof SnacLogEvent) {
                    // Family and subtype are turned into base-16 text before formatHex is applied.
                    // Example: family 19 gives "13" and subtype 10 gives "a". The log line ends
                    // with the size followed by " bytes".
                    SnacLogEvent snac = (SnacLogEvent) event;
                    String direction = snac.direction;
                    int family = snac.family;
                    CharsKt.checkRadix(16);
                    String familyText = Integer.toString(family, 16);
                    String familyHex = TextOps.formatHex(familyText);
                    int subtype = snac.subtype;
                    CharsKt.checkRadix(16);
                    String subtypeText = Integer.toString(subtype, 16);
                    String subtypeHex = TextOps.formatHex(subtypeText);
                    int size = snac.size;
                    ChatSessionManager.appendLog(TextJoin.builder("SNAC ", direction, " 0x", familyHex, "/0x").append(subtypeHex).append(" ").append(size).append(" bytes")
                            .toString());
                } else if (event instanceof ServerTimeEvent) {
                    MutableStateFlow state = ChatSessionManager.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null,
                            null, null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, KotlinSupport.boxLong(((ServerTimeEvent) event).time), null, 0, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null,
                            null, null, false, 0, null, false, null, null, null, null, null, null, false, false, false,
                            false, 0, null, false, null, null, -1, -17, 524287))) {}
                } else if (event instanceof WarnEvent) {
                    MutableStateFlow state = ChatSessionManager.state;
                    Object expected;
                    UiState current;
                    String notice;
                    Map profiles;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (UiState) value;
                        WarnEvent warn = (WarnEvent) event;
                        // The warning level is written only into a profile already cached under
                        // the lowercased name; without one, only the notice changes. A blank name
                        // gives "Warning sent", otherwise a notice such as "Warned buddy1 — level
                        // 30".
                        String key = warn.name.toLowerCase(Locale.ROOT);
                        UserInfo warning = (UserInfo) current.profiles.get(key);
                        notice = TextOps.isBlank(warn.name) ? "Warning sent" : "Warned " + warn.name + " \u2014 level " + warn.level;
                        profiles = current.profiles;
                        if (warning != null) {
                            profiles = MapOps.plus(profiles, TuplesKt.to(key, UserInfo.copy(warning, warn.level, false, 32751)));
                        }
                    } while (!state.compareAndSet(expected,
                            UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null, null,
                            false, null, false, null, false, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, profiles, null, null, null, null, null, 0, null, notice, null, null, null, null,
                            null, null, null, null, null, null, null, false, 0, null, null, null, false, 0, null, false,
                            null, null, null, null, null, null, false, false, false, false, 0, null, false, null, null,
                            -1, -258, 524287)));
                } else if (event instanceof RoomJoinedEvent) {
                    // The room is saved and its key is removed from pendingRoomJoins before the
                    // state changes. That key uses the lowercased room name. remove is true only
                    // when the key was present, and it drives the active-room and unread choices
                    // below.
                    AppPreferences appPreferences = ChatSessionManager.appPreferences;
                    if (appPreferences == null) {
                        Checks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    RoomJoinedEvent joined = (RoomJoinedEvent) event;
                    appPreferences.saveRoom(joined.room);
                    RoomInfo room = joined.room;
                    String prefix = room.type == publicType ? "P" : "R";
                    String lowerName = room.name.toLowerCase(Locale.ROOT);
                    String joinKey = new StringBuilder(prefix).append(":").append(lowerName).toString();
                    boolean remove = ChatSessionManager.pendingRoomJoins.remove(joinKey);
                    AppPreferences ultimate = ChatSessionManager.ultimate;
                    if (ultimate == null) {
                        Checks.throwUninitialized("ultimate");
                        throw null;
                    }
                    MutableStateFlow state = ChatSessionManager.state;
                    String self = ((UiState) state.getValue()).selfName;
                    if (TextOps.isBlank(self)) {
                        self = ChatSessionManager.accountName;
                    }
                    // Open-room keys are rebuilt from the rooms in the current state, with the
                    // room name as given, for example "P:Lobby". The joined room's key is added,
                    // and the whole set replaces the stored value under the own name's
                    // "_open_rooms" key.
                    Iterable openRooms = (Iterable) ((UiState) state.getValue()).chatRooms.values();
                    int capacity = KotlinSupport.collectionSizeOrDefault(openRooms, 10);
                    ArrayList roomKeys = new ArrayList<>(capacity);
                    for (RoomState roomState : (Iterable<RoomState>) openRooms) {
                        RoomInfo info = roomState.info;
                        String roomPrefix = info.type == publicType ? "P" : "R";
                        String name = info.name;
                        roomKeys.add(new StringBuilder(roomPrefix).append(":").append(name).toString());
                    }
                    Set keys = CollectionOps.toSet(roomKeys);
                    RoomInfo joinedRoom = joined.room;
                    String newKey = TextJoin.concat(joinedRoom.type == publicType ? "P" : "R", ":", joinedRoom.name);
                    int setCapacity = MapOps.mapCapacity(keys.size() + 1);
                    LinkedHashSet<String> updatedKeys = new LinkedHashSet<>(setCapacity);
                    updatedKeys.addAll((Collection) keys);
                    updatedKeys.add(newKey);
                    ultimate.prefs.edit().putStringSet(AppPreferences.prefix(self).concat("_open_rooms"), updatedKeys).apply();
                    Object loaded;
                    try {
                        RoomHistory roomHistory = ChatSessionManager.roomHistory;
                        if (roomHistory == null) {
                            Checks.throwUninitialized("roomHistory");
                            throw null;
                        }
                        // The room's stored lines are loaded outside the state loop. A failed load
                        // falls back to an empty list, the same way history loading works at
                        // sign-on.
                        loaded = roomHistory.loadMessages(((RoomJoinedEvent) event).room);
                    } catch (Throwable t) {
                        loaded = Failures.createFailure(t);
                    }
                    List lines = (List) (!(loaded instanceof Failure) ? loaded : emptyList);
                    MutableStateFlow joinState = ChatSessionManager.state;
                    Object expected;
                    UiState current;
                    Map chatRooms;
                    String activeRoom;
                    Map roomUnread;
                    List roomList;
                    do {
                        Object value;
                        expected = value = joinState.getValue();
                        current = (UiState) value;
                        Map rooms = current.chatRooms;
                        RoomInfo info = joined.room;
                        // A new RoomState replaces any existing entry under the room's key, so a
                        // rejoin shows the lines loaded from history rather than the lines already
                        // in memory.
                        chatRooms = MapOps.plus(rooms, TuplesKt.to(info.key, new RoomState(info, lines)));
                        // A join found in pendingRoomJoins becomes the active room and its unread
                        // count is reset to 0. Otherwise the active room is kept and any existing
                        // count is kept, or 0 when there is none. Example: unread 4 stays 4 on an
                        // unrequested rejoin but becomes 0 on a pending one.
                        activeRoom = remove ? joined.room.key : current.activeChatRoom;
                        Map unread = current.roomUnread;
                        String roomKey = joined.room.key;
                        int intValue;
                        Integer integer;
                        if (!remove && (integer = (Integer) unread.get(roomKey)) != null) {
                            intValue = integer;
                        } else {
                            intValue = 0;
                        }
                        roomUnread = MapOps.plus(unread, TuplesKt.to(roomKey, KotlinSupport.boxInt(intValue)));
                        AppPreferences roomPrefs = ChatSessionManager.appPreferences;
                        if (roomPrefs == null) {
                            Checks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        // Recent rooms are reread inside the loop, after saveRoom above has
                        // already run.
                        roomList = roomPrefs.getRecentRooms();
                    } while (!joinState.compareAndSet(expected,
                            UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null, null,
                            false, null, false, null, false, null, null, null, null, null, null, null, chatRooms, activeRoom, roomUnread,
                            null, null, null, null, null, null, null, null, null, 0, null, "Joined ".concat(joined.room.name),
                            null, null, null, null, null, null, null, roomList, null, null, null, false, 0, null, null,
                            null, false, 0, null, false, null, null, null, null, null, null, false, false, false, false,
                            0, null, false, null, null, -469762049, -262401, 524287)));
                } else if (event instanceof RoomMessageEvent) {
                    Map rooms = ChatSessionManager.state.getValue().chatRooms;
                    RoomMessageEvent roomMessage = (RoomMessageEvent) event;
                    // A message for a room missing from the state snapshot is ignored completely:
                    // no history entry, no notification and no state change.
                    RoomState room = (RoomState) rooms.get(roomMessage.roomKey);
                    if (room != null) {
                        String passphrase = (String) ChatSessionManager.roomPassphrases.get(roomMessage.roomKey);
                        String text = roomMessage.text;
                        String shown;
                        // Text wrapped in "[[RCROOM1|" and "]]" is treated as an encrypted room
                        // message. With a non-blank passphrase it is decrypted using the room
                        // name, and a null result shows a warning instead. Without a passphrase a
                        // placeholder is shown. Any other text is shown as it arrived.
                        if (text.startsWith("[[RCROOM1|") && text.endsWith("]]")) {
                            if (passphrase != null && !TextOps.isBlank(passphrase)) {
                                String decrypted = SecureRoomCrypto.decryptMessage(room.info.name, passphrase, roomMessage.text);
                                shown = decrypted != null ? "\ud83d\udd12 ".concat(decrypted)
                                        : "\u26a0 Secure room message could not be authenticated";
                            } else {
                                shown = "\ud83d\udd12 Encrypted room message \u2014 enter the room passphrase to read";
                            }
                        } else {
                            shown = roomMessage.text;
                        }
                        String sender = roomMessage.sender;
                        long time = roomMessage.time;
                        // The shown text, not the raw text, goes to history and to the state. A
                        // decrypted message is therefore stored in its decrypted form, and a
                        // failed one is stored as the warning.
                        AimChatRoomMessage line = new AimChatRoomMessage(sender, shown, time, 8);
                        try {
                            RoomHistory roomHistory = ChatSessionManager.roomHistory;
                            if (roomHistory == null) {
                                Checks.throwUninitialized("roomHistory");
                                throw null;
                            }
                            roomHistory.appendMessage(room.info, line);
                        } catch (Throwable t) {
                            Failures.createFailure(t);
                        }
                        AppPreferences appPreferences = ChatSessionManager.appPreferences;
                        if (appPreferences == null) {
                            Checks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        RoomInfo info = room.info;
                        RoomNotifySettings settings = appPreferences.getRoomNotifySettings(info.name, info.type == publicType);
                        MutableStateFlow state = ChatSessionManager.state;
                        boolean mentioned;
                        // A mention is any case-insensitive occurrence of a non-blank selfName
                        // within the shown text, so the name inside a longer word also counts.
                        if (!TextOps.isBlank(((UiState) state.getValue()).selfName) && TextOps.contains(shown, ((UiState) state.getValue()).selfName, true)) {
                            mentioned = true;
                        } else {
                            mentioned = false;
                        }
                        // A notification needs all of the following: an unmuted room, a sender
                        // other than the own name, a room that is not the active one, and either a
                        // mention or notifyAll.
                        if (!settings.muted && !TextMatch.equalsIgnoreCase(roomMessage.sender, ((UiState) state.getValue()).selfName) && !Checks.areEqual(((UiState) state.getValue()).activeChatRoom, roomMessage.roomKey)
                                && (mentioned || settings.notifyAll)) {
                            ChatSessionManager.notifyRoomMessage(room.info, roomMessage.sender, shown, mentioned);
                        }
                        Object expected;
                        UiState current;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            RoomState roomState = (RoomState) current.chatRooms.get(roomMessage.roomKey);
                            if (roomState != null) {
                                // The line is appended and the list is cut to its last 1000
                                // entries, so with 1000 stored lines the oldest one is dropped.
                                // Unread rises by 1 only when the room is not active. If the room
                                // is gone by the time the loop runs, the unchanged state is
                                // written back.
                                int increment = !Checks.areEqual(current.activeChatRoom, roomMessage.roomKey) ? 1 : 0;
                                Map chatRooms = MapOps.plus(current.chatRooms,
                                        TuplesKt.to(roomMessage.roomKey, RoomState.copy(roomState, null, CollectionOps.takeLast(1000, CollectionOps.plus(roomState.lines, line)), "Connected", 7)));
                                Map roomUnread = current.roomUnread;
                                String roomKey = roomMessage.roomKey;
                                Integer integer = (Integer) roomUnread.get(roomKey);
                                current = UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null,
                                        null, null, false, null, false, null, false, null, null, null, null, null, null,
                                        null, chatRooms, null,
                                        MapOps.plus(roomUnread, TuplesKt.to(roomKey, KotlinSupport.boxInt((integer != null ? integer.intValue() : 0) + increment))),
                                        null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, false, 0, null, null,
                                        null, false, 0, null, false, null, null, null, null, null, null, false, false,
                                        false, false, 0, null, false, null, null, -335544321, -1, 524287);
                            }
                        } while (!state.compareAndSet(expected, current));
                    }
                } else if (event instanceof RoomMembersJoinedEvent) {
                    Map rooms = ChatSessionManager.state.getValue().chatRooms;
                    RoomMembersJoinedEvent joinedMembers = (RoomMembersJoinedEvent) event;
                    RoomState room = (RoomState) rooms.get(joinedMembers.roomKey);
                    if (room != null) {
                        // All joined names are reported as one system line with an empty sender
                        // and time 0, for example "alpha, beta joined the room". The line is
                        // written to history before the state changes.
                        String notice = CollectionOps.joinToString(joinedMembers.names, ", ", null, null, null, 62).concat(" joined the room");
                        AimChatRoomMessage line = new AimChatRoomMessage("", notice, 0L, 4);
                        try {
                            RoomHistory roomHistory = ChatSessionManager.roomHistory;
                            if (roomHistory == null) {
                                Checks.throwUninitialized("roomHistory");
                                throw null;
                            }
                            roomHistory.appendMessage(room.info, line);
                        } catch (Throwable t) {
                            Failures.createFailure(t);
                        }
                        MutableStateFlow state = ChatSessionManager.state;
                        Object expected;
                        UiState current;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            RoomState roomState = (RoomState) current.chatRooms.get(joinedMembers.roomKey);
                            if (roomState != null) {
                                // Members are merged case-insensitively, keeping the first
                                // spelling, and then sorted with ListSorter(6). Example: members
                                // [Alpha] plus [alpha, beta] gives [Alpha, beta] before sorting.
                                ArrayList combined = CollectionOps.plusAll(roomState.members, joinedMembers.names);
                                HashSet seen = new HashSet<>();
                                ArrayList unique = new ArrayList<>();
                                int size = combined.size();
                                int i = 0;
                                while (i < size) {
                                    Object item = combined.get(i);
                                    i++;
                                    String lowerName = ((String) item).toLowerCase(Locale.ROOT);
                                    if (seen.add(lowerName)) {
                                        unique.add(item);
                                    }
                                }
                                List sortedMembers = CollectionOps.sortedWith(unique, new ListSorter(6));
                                current = UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null,
                                        null, null, false, null, false, null, false, null, null, null, null, null, null,
                                        null,
                                        MapOps.plus(current.chatRooms,
                                        TuplesKt.to(joinedMembers.roomKey, RoomState.copy(roomState, sortedMembers, CollectionOps.takeLast(1000, CollectionOps.plus(roomState.lines, line)), "Connected", 3))),
                                        null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, false, 0,
                                        null, null, null, false, 0, null, false, null, null, null, null, null, null,
                                        false, false, false, false, 0, null, false, null, null, -67108865, -1, 524287);
                            }
                        } while (!state.compareAndSet(expected, current));
                    }
                } else if (event instanceof RoomMembersLeftEvent) {
                    Map rooms = ChatSessionManager.state.getValue().chatRooms;
                    RoomMembersLeftEvent leftMembers = (RoomMembersLeftEvent) event;
                    RoomState room = (RoomState) rooms.get(leftMembers.roomKey);
                    if (room != null) {
                        String notice = CollectionOps.joinToString(leftMembers.names, ", ", null, null, null, 62).concat(" left the room");
                        AimChatRoomMessage line = new AimChatRoomMessage("", notice, 0L, 4);
                        try {
                            RoomHistory roomHistory = ChatSessionManager.roomHistory;
                            if (roomHistory == null) {
                                Checks.throwUninitialized("roomHistory");
                                throw null;
                            }
                            roomHistory.appendMessage(room.info, line);
                        } catch (Throwable t) {
                            Failures.createFailure(t);
                        }
                        MutableStateFlow state = ChatSessionManager.state;
                        Object expected;
                        UiState current;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            RoomState roomState = (RoomState) current.chatRooms.get(leftMembers.roomKey);
                            if (roomState != null) {
                                ArrayList names = leftMembers.names;
                                int capacity = KotlinSupport.collectionSizeOrDefault(names, 10);
                                ArrayList lowerNames = new ArrayList<>(capacity);
                                int size = names.size();
                                int i = 0;
                                while (i < size) {
                                    Object item = names.get(i);
                                    i++;
                                    String lowerName = ((String) item).toLowerCase(Locale.ROOT);
                                    lowerNames.add(lowerName);
                                }
                                // Leaving names are compared in lower case, so any spelling in the
                                // event removes the member. The notice line is appended and capped
                                // at 1000 lines, as for joins.
                                Set leaving = CollectionOps.toSet(lowerNames);
                                Map chatRooms = current.chatRooms;
                                String roomKey = leftMembers.roomKey;
                                Iterable members = roomState.members;
                                ArrayList remaining = new ArrayList<>();
                                for (Object item : members) {
                                    String lowerName = ((String) item).toLowerCase(Locale.ROOT);
                                    if (!leaving.contains(lowerName)) {
                                        remaining.add(item);
                                    }
                                }
                                current = UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null,
                                        null, null, false, null, false, null, false, null, null, null, null, null, null,
                                        null,
                                        MapOps.plus(chatRooms, TuplesKt.to(roomKey, RoomState.copy(roomState, remaining, CollectionOps.takeLast(1000, CollectionOps.plus(roomState.lines, line)), null, 19))),
                                        null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null, false, 0,
                                        null, null, null, false, 0, null, false, null, null, null, null, null, null,
                                        false, false, false, false, 0, null, false, null, null, -67108865, -1, 524287);
                            }
                        } while (!state.compareAndSet(expected, current));
                    }
                } else if (event instanceof RoomLeftEvent) {
                    MutableStateFlow state = ChatSessionManager.state;
                    Object expected;
                    UiState current;
                    Map chatRooms;
                    String activeRoom;
                    String notice;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (UiState) value;
                        Map rooms = current.chatRooms;
                        RoomLeftEvent left = (RoomLeftEvent) event;
                        RoomState room = (RoomState) rooms.get(left.roomKey);
                        chatRooms = current.chatRooms;
                        // A left room stays in chatRooms with the status "Disconnected", and the
                        // active-room pointer is cleared only if it pointed at that room. For an
                        // unknown room key the previous status text is kept.
                        if (room != null) {
                            chatRooms = MapOps.plus(chatRooms, TuplesKt.to(left.roomKey, RoomState.copy(room, null, null, "Disconnected", 13)));
                        }
                        activeRoom = Checks.areEqual(current.activeChatRoom, left.roomKey) ? null : current.activeChatRoom;
                        RoomInfo info;
                        if (room != null && (info = room.info) != null) {
                            notice = "Left ".concat(info.name);
                        } else {
                            notice = current.lastActionStatus;
                        }
                    } while (!state.compareAndSet(expected,
                            UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null, null,
                            false, null, false, null, false, null, null, null, null, null, null, null, chatRooms, activeRoom, null,
                            null, null, null, null, null, null, null, null, null, 0, null, notice, null, null, null, null,
                            null, null, null, null, null, null, null, false, 0, null, null, null, false, 0, null, false,
                            null, null, null, null, null, null, false, false, false, false, 0, null, false, null, null,
                            -201326593, -257, 524287)));
                } else {
                    if (event instanceof RoomStatusEvent) {
                        MutableStateFlow state = ChatSessionManager.state;
                        Object expected;
                        UiState current;
                        Map chatRooms;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            // The room is found by name, ignoring case, among the rooms in the
                            // state, and its key is then used to set the status. With no match the
                            // rooms stay as they are and only the status text changes.
                            Iterator iterator = ((Iterable) current.chatRooms.values()).iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!TextMatch.equalsIgnoreCase(((RoomState) found).info.name, ((RoomStatusEvent) event).roomName));
                            RoomState room = (RoomState) found;
                            RoomInfo info;
                            String roomKey;
                            if (room != null && (info = room.info) != null) {
                                roomKey = info.key;
                            } else {
                                roomKey = null;
                            }
                            chatRooms = current.chatRooms;
                            if (roomKey != null) {
                                RoomState existing = (RoomState) chatRooms.get(roomKey);
                                chatRooms = current.chatRooms;
                                if (existing != null) {
                                    chatRooms = MapOps.plus(chatRooms, TuplesKt.to(roomKey, RoomState.copy(existing, null, null, ((RoomStatusEvent) event).status, 13)));
                                }
                            }
                        } while (!state.compareAndSet(expected,
                                UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null,
                                null, false, null, false, null, false, null, null, null, null, null, null, null, chatRooms,
                                null, null, null, null, null, null, null, null, null, null, null, 0, null,
                                "Chat room: ".concat(((RoomStatusEvent) event).status), null, null, null, null, null, null, null, null,
                                null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null,
                                null, null, null, false, false, false, false, 0, null, false, null, null, -67108865,
                                -257, 524287)));
                        return done;
                    }
                    if (event instanceof ChatInviteEvent) {
                        ChatInviteEvent invite = (ChatInviteEvent) event;
                        // The invite notification is shown once, before the state loop, so a retry
                        // of the loop does not repeat it.
                        ChatSessionManager.notifyChatInvite(invite.sender, invite.roomName, invite.message);
                        MutableStateFlow state = ChatSessionManager.state;
                        Object expected;
                        UiState current;
                        RoomInvite chatInvite;
                        Map invites;
                        String key;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            String sender = invite.sender;
                            String roomName = invite.roomName;
                            int exchange = invite.exchange;
                            String cookie = invite.cookie;
                            int instance = invite.instance;
                            String message = invite.message;
                            String details = ArrayOps.joinWith(invite.rendezvousCookie, new SwitchFunction1(6));
                            chatInvite = new RoomInvite(sender, roomName, exchange, cookie, instance, message, details);
                            invites = current.chatInvites;
                            // Invites are keyed by the sender's lowercased name, so a newer invite
                            // from the same sender replaces the older one.
                            key = invite.sender.toLowerCase(Locale.ROOT);
                        } while (!state.compareAndSet(expected,
                                UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null,
                                null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                                null, null, MapOps.plus(invites, TuplesKt.to(key, chatInvite)), null, null, null, null, null, null, null, null,
                                0, null, TextJoin.concat(invite.sender, " invited you to ", invite.roomName), null, null, null, null, null, null, null,
                                null, null, null, null, false, 0, null, null, null, false, 0, null, false, null, null,
                                null, null, null, null, false, false, false, false, 0, null, false, null, null,
                                -536870913, -257, 524287)));
                    } else if (event instanceof InviteAcceptedEvent) {
                        MutableStateFlow state = ChatSessionManager.state;
                        Object expected;
                        UiState current;
                        String screenName;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            screenName = ((InviteAcceptedEvent) event).screenName;
                        } while (!state.compareAndSet(expected,
                                UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null,
                                null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, 0, null,
                                screenName.concat(" accepted the chat invitation"), null, null, null, null, null, null, null,
                                null, null, null, null, false, 0, null, null, null, false, 0, null, false, null, null,
                                null, null, null, null, false, false, false, false, 0, null, false, null, null, -1,
                                -257, 524287)));
                    } else if (event instanceof InviteDeclinedEvent) {
                        MutableStateFlow state = ChatSessionManager.state;
                        Object expected;
                        UiState current;
                        String screenName;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            screenName = ((InviteDeclinedEvent) event).screenName;
                        } while (!state.compareAndSet(expected,
                                UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null,
                                null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, 0, null,
                                screenName.concat(" declined the chat invitation"), null, null, null, null, null, null, null,
                                null, null, null, null, false, 0, null, null, null, false, 0, null, false, null, null,
                                null, null, null, null, false, false, false, false, 0, null, false, null, null, -1,
                                -257, 524287)));
                    } else if (event instanceof RealtimeTextEvent) {
                        MutableStateFlow state = ChatSessionManager.state;
                        Object expected;
                        UiState current;
                        Map updatedDrafts;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            RealtimeTextEvent draft = (RealtimeTextEvent) event;
                            // A blank text removes the stored draft.
                            if (TextOps.isBlank(draft.text)) {
                                Map drafts = current.realtimeDrafts;
                                String key = draft.screenName.toLowerCase(Locale.ROOT);
                                updatedDrafts = MapOps.minus(key, drafts);
                            } else {
                                Map drafts = current.realtimeDrafts;
                                String key = draft.screenName.toLowerCase(Locale.ROOT);
                                String screenName = draft.screenName;
                                String text = draft.text;
                                updatedDrafts = MapOps.plus(drafts, TuplesKt.to(key, new RealtimeDraft(screenName, text)));
                            }
                        } while (!state.compareAndSet(expected,
                                UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null,
                                null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                                null, null, null, updatedDrafts, null, null, null, null, null, null, null, 0, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null,
                                false, 0, null, false, null, null, null, null, null, null, false, false, false, false,
                                0, null, false, null, null, -1073741825, -1, 524287)));
                    } else if (event instanceof IncomingMessageEvent) {
                        // The message passes through the encryption session first. The sender's
                        // session state is then mapped to a SecurityState and stored under the
                        // lowercased name with spaces removed, so "My Buddy" becomes "mybuddy".
                        RcEnc2Session encryption = ChatSessionManager.encryption;
                        if (encryption == null) {
                            Checks.throwUninitialized("encryption");
                            throw null;
                        }
                        IncomingMessageEvent incoming = (IncomingMessageEvent) event;
                        DecryptedMessage result = encryption.processIncoming(incoming.screenName, incoming.text);
                        String sender = incoming.screenName;
                        RcEnc2Session sessionEncryption = ChatSessionManager.encryption;
                        if (sessionEncryption == null) {
                            Checks.throwUninitialized("encryption");
                            throw null;
                        }
                        SecurityState security = ChatSessionManager.toSecurityState(sessionEncryption.getState(sender));
                        MutableStateFlow state = ChatSessionManager.state;
                        Object expected;
                        UiState current;
                        Map securityStates;
                        String transportStatus;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            Map states = current.encryptionStatuses;
                            String lowerName = incoming.screenName.toLowerCase(Locale.ROOT);
                            securityStates = MapOps.plus(states, TuplesKt.to(TextMatch.replace(lowerName, " ", ""), security));
                            // When decryption returns no status, the previous lastSendStatus is
                            // kept.
                            transportStatus = result.status;
                            if (transportStatus == null) {
                                transportStatus = current.lastSendStatus;
                            }
                        } while (!state.compareAndSet(expected,
                                UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null,
                                null, false, null, false, null, false, null, transportStatus, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, false, 0, null, securityStates, null,
                                false, 0, null, false, null, null, null, null, null, null, false, false, false, false,
                                0, null, false, null, null, -524289, -33554433, 524287)));
                        // A message the session handled but that was not encrypted stops here,
                        // after the security update. Unhandled text goes on unchanged, and handled
                        // encrypted text goes on in its decrypted form.
                        boolean handled = result.handled;
                        if (!handled || result.encrypted) {
                            String text = handled ? result.text : incoming.text;
                            // Recognised control messages are consumed and never stored as chat.
                            // Ordinal 0 goes to the update handler, 1 and 2 to the toggle handler
                            // with true and false, 3 to the reply handler, 4 stores capabilities,
                            // and 5 does nothing.
                            ControlMessage control = ControlMessages.parse(text);
                            if (control != null) {
                                int ordinal = control.kind.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    if (ordinal != 5) {
                                                        Branches.noWhenBranchMatched();
                                                        return null;
                                                    }
                                                } else {
                                                    // The capability payload is split on commas, each
                                                    // part is trimmed, blank parts are dropped, and the
                                                    // rest is made into a set. Example: "a, ,b,a" gives
                                                    // {a, b}, stored under the sender's lowercased name
                                                    // and replacing any earlier set.
                                                    Iterable parts = TextOps.split(control.payload, new char[]{','}, 0, 6);
                                                    int capacity = KotlinSupport.collectionSizeOrDefault(parts, 10);
                                                    ArrayList trimmed = new ArrayList<>(capacity);
                                                    for (String part : (Iterable<String>) parts) {
                                                        trimmed.add(TextOps.trim(part).toString());
                                                    }
                                                    ArrayList nonBlank = new ArrayList<>();
                                                    int count = trimmed.size();
                                                    int index = 0;
                                                    while (index < count) {
                                                        Object item = trimmed.get(index);
                                                        index++;
                                                        if (!TextOps.isBlank((String) item)) {
                                                            nonBlank.add(item);
                                                        }
                                                    }
                                                    Set capabilities = CollectionOps.toSet(nonBlank);
                                                    MutableStateFlow capabilityState = ChatSessionManager.state;
                                                    Object previous;
                                                    UiState stateSnapshot;
                                                    Map capabilityMap;
                                                    String key;
                                                    do {
                                                        Object value;
                                                        previous = value = capabilityState.getValue();
                                                        stateSnapshot = (UiState) value;
                                                        capabilityMap = stateSnapshot.extensionCapabilities;
                                                        key = incoming.screenName.toLowerCase(Locale.ROOT);
                                                    } while (!capabilityState.compareAndSet(previous,
                                                            UiState.copy(stateSnapshot, false, false, false, null, null, false, null,
                                                            null, null, null, null, null, null, false, null, false,
                                                            null, false, null, null, null, null, null, null, null, null,
                                                            null, null, null, null, null, null, null, null, null, null,
                                                            null, 0, null, null, null, null, null, null, null, null,
                                                            null, null, null, null, null, false, 0, null, null, null,
                                                            false, 0, null, false, null, null, null, null,
                                                            MapOps.plus(capabilityMap, TuplesKt.to(key, capabilities)), null, false, false, false,
                                                            false, 0, null, false, null, null, -1, -1, 524031)));
                                                }
                                            } else {
                                                ChatSessionManager.applyControlReply(control.target, control.payload);
                                            }
                                        } else {
                                            ChatSessionManager.applyControlToggle(control.target, false, control.detail);
                                        }
                                    } else {
                                        ChatSessionManager.applyControlToggle(control.target, true, control.detail);
                                    }
                                } else {
                                    ChatSessionManager.applyControlUpdate(control.target, control.payload);
                                }
                                return done;
                            }
                            SessionPrefs sessionStore = ChatSessionManager.sessionStore;
                            if (sessionStore == null) {
                                Checks.throwUninitialized("sessionStore");
                                throw null;
                            }
                            // Every ordinary message reads the sender's local profile. Its muted
                            // flag suppresses both the sound and the notification, but not
                            // storage, receipts or unread counting.
                            BuddyProfile profile = sessionStore.getBuddyProfile(incoming.screenName);
                            UiState latest = ChatSessionManager.state.getValue();
                            // Reconnect timing uses latest, a snapshot taken once for the rest of
                            // this message. Example: 12 s after a reconnect with reconnectCount 1
                            // marks the message recent; 30 s or more, or reconnectCount 0, does
                            // not.
                            long currentTimeMillis = System.currentTimeMillis();
                            Long lastReconnect;
                            boolean recent;
                            // Messages arriving within 30 seconds of a reconnect are flagged
                            if (latest.reconnectCount > 0 && (lastReconnect = latest.lastReconnectAt) != null && currentTimeMillis - lastReconnect < 30000L) {
                                recent = true;
                            } else {
                                recent = false;
                            }
                            if (!profile.muted) {
                                SessionPrefs soundPrefs = ChatSessionManager.sessionStore;
                                if (soundPrefs == null) {
                                    Checks.throwUninitialized("sessionStore");
                                    throw null;
                                }
                                // A message sound needs both "sounds_enabled" and
                                // "message_sounds", each defaulting to true, and plays the
                                // profile's soundId.
                                if (soundPrefs.prefs.getBoolean("sounds_enabled", true)) {
                                    SessionPrefs messageSoundPrefs = ChatSessionManager.sessionStore;
                                    if (messageSoundPrefs == null) {
                                        Checks.throwUninitialized("sessionStore");
                                        throw null;
                                    }
                                    if (messageSoundPrefs.prefs.getBoolean("message_sounds", true)) {
                                        SoundPlayer sounds = ChatSessionManager.sounds;
                                        if (sounds == null) {
                                            Checks.throwUninitialized("sounds");
                                            throw null;
                                        }
                                        sounds.playMessage(profile.soundId);
                                    }
                                }
                            }
                            String screenName = incoming.screenName;
                            boolean encrypted = result.encrypted;
                            // This one ChatMessage is written to history, used for the
                            // read-receipt key and appended to the state, so its time also becomes
                            // the firstUnreadTimestamp value.
                            ChatMessage message = new ChatMessage(screenName, text, false, currentTimeMillis, null, recent, null, encrypted, 3920);
                            if (!profile.muted) {
                                SessionPrefs notificationPrefs = ChatSessionManager.sessionStore;
                                if (notificationPrefs == null) {
                                    Checks.throwUninitialized("sessionStore");
                                    throw null;
                                }
                                // No notification is shown when the sender's chat is the active
                                // one. Encrypted messages get a lock symbol in front of the text.
                                if (notificationPrefs.prefs.getBoolean("message_notifications", true) && !TextMatch.equalsIgnoreCase(latest.activeChat, incoming.screenName)) {
                                    ChatSessionManager.showMessageNotification(incoming.screenName, result.encrypted ? "\ud83d\udd12 ".concat(text) : text);
                                }
                            }
                            // History is written only while an account name is known, and a
                            // storage failure is swallowed.
                            if (!TextOps.isBlank(ChatSessionManager.accountName)) {
                                try {
                                    MessageHistory history = ChatSessionManager.history;
                                    if (history == null) {
                                        Checks.throwUninitialized("history");
                                        throw null;
                                    }
                                    history.append(ChatSessionManager.accountName, message);
                                } catch (Throwable t) {
                                    Failures.createFailure(t);
                                }
                            }
                            // With read receipts on, a READ receipt goes out when the sender's
                            // chat is active and RECEIVED otherwise. The receipt carries the
                            // messageKey of the message just stored.
                            if (latest.readReceiptsEnabled) {
                                String messageKey = ChatSessionManager.messageKey(message);
                                String receiptTarget = incoming.screenName;
                                ControlKind kind = TextMatch.equalsIgnoreCase(latest.activeChat, receiptTarget) ? ControlKind.READ : ControlKind.RECEIVED;
                                ChatSessionManager.sendControlMessage(receiptTarget, new ControlMessage(kind, messageKey, null, 12));
                            }
                            String self = latest.selfName;
                            if (TextOps.isBlank(self)) {
                                self = ChatSessionManager.accountName;
                            }
                            // An auto-reply needs away presence and the per-account enabled flag,
                            // and it is sent once per buddy. The stored text is used unless it is
                            // blank, in which case the default stays. The buddy is marked as
                            // replied before the send task is launched.
                            if (latest.presenceMode == PresenceMode.AWAY) {
                                AppPreferences ultimate = ChatSessionManager.ultimate;
                                if (ultimate == null) {
                                    Checks.throwUninitialized("ultimate");
                                    throw null;
                                }
                                if (ultimate.prefs.getBoolean(AppPreferences.prefix(self).concat("_autoreply_enabled"), false)) {
                                    AppPreferences repliedPrefs = ChatSessionManager.ultimate;
                                    if (repliedPrefs == null) {
                                        Checks.throwUninitialized("ultimate");
                                        throw null;
                                    }
                                    SharedPreferences prefs = repliedPrefs.prefs;
                                    String repliedKey = AppPreferences.prefix(self).concat("_autoreplied");
                                    Set emptySet = EmptySet.INSTANCE;
                                    Set<String> stringSet = prefs.getStringSet(repliedKey, emptySet);
                                    Set replied = stringSet != null ? stringSet : emptySet;
                                    // Auto-reply only once per buddy
                                    if (!replied.contains(ChatSessionManager.normalizeName(incoming.screenName))) {
                                        AppPreferences textPrefs = ChatSessionManager.ultimate;
                                        if (textPrefs == null) {
                                            Checks.throwUninitialized("ultimate");
                                            throw null;
                                        }
                                        String string = textPrefs.prefs.getString(AppPreferences.prefix(self).concat("_autoreply_text"),
                                                "I'm away right now.");
                                        if (string != null) {
                                            savedReply = string;
                                        }
                                        if (!TextOps.isBlank(savedReply)) {
                                            replyText = savedReply;
                                        }
                                        AppPreferences markPrefs = ChatSessionManager.ultimate;
                                        if (markPrefs == null) {
                                            Checks.throwUninitialized("ultimate");
                                            throw null;
                                        }
                                        markPrefs.markAutoReplied(self, incoming.screenName);
                                        CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new SessionTask(event, replyText, null, 4), 3);
                                    }
                                }
                            }
                            MutableStateFlow unreadState = ChatSessionManager.state;
                            Object previous;
                            UiState updated;
                            String key;
                            int unreadIncrement;
                            ArrayList buddies;
                            ArrayList messages;
                            Map unreadCounts;
                            Integer count;
                            do {
                                Object stateValue;
                                previous = stateValue = unreadState.getValue();
                                updated = (UiState) stateValue;
                                key = incoming.screenName.toLowerCase(Locale.ROOT);
                                // Unread rises only when the message is not from the active chat.
                                // firstUnreadTimestamp is set only when the chat gains unread and
                                // has no time yet, so a second unread message keeps the first
                                // one's time.
                                unreadIncrement = !TextMatch.equalsIgnoreCase(updated.activeChat, incoming.screenName) ? 1 : 0;
                                Iterable currentBuddies = updated.buddies;
                                int capacity = KotlinSupport.collectionSizeOrDefault(currentBuddies, 10);
                                buddies = new ArrayList<>(capacity);
                                for (Buddy buddy : (Iterable<Buddy>) currentBuddies) {
                                    if (TextMatch.equalsIgnoreCase(buddy.screenName, incoming.screenName)) {
                                        // The sender's buddy entry is copied with the incoming
                                        // spelling of the screen name; all other entries pass
                                        // through unchanged.
                                        buddy = Buddy.copy(buddy, incoming.screenName, null, null, false, false, 0, 0, null, 1022);
                                    }
                                    buddies.add(buddy);
                                }
                                // Direct messages are appended to the whole message list, and the
                                // unread count for the lowercased name starts from 0 when absent.
                                messages = CollectionOps.plus(updated.messages, message);
                                unreadCounts = updated.unread;
                                count = (Integer) unreadCounts.get(key);
                            } while (!unreadState.compareAndSet(previous,
                                    UiState.copy(updated, false, false, false, null, buddies, false, null, messages, null,
                                    MapOps.plus(unreadCounts, TuplesKt.to(key, KotlinSupport.boxInt((count != null ? count.intValue() : 0) + unreadIncrement))),
                                    unreadIncrement > 0 && updated.firstUnreadTimestamp.get(key) == null ? MapOps.plus(updated.firstUnreadTimestamp, TuplesKt.to(key, KotlinSupport.boxLong(message.time))) : updated.firstUnreadTimestamp,
                                    null, null, false, null, false, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                                    false, false, false, false, 0, null, false, null, null, -1681, -1, 524287)));
                            if (!TextOps.isBlank(ChatSessionManager.accountName)) {
                                AppPreferences appPreferences = ChatSessionManager.appPreferences;
                                if (appPreferences == null) {
                                    Checks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                // Unread counts are saved from the state as read after the loop,
                                // so a change made by another writer in between is saved too.
                                appPreferences.saveUnreadCounts(ChatSessionManager.accountName, ChatSessionManager.state.getValue().unread);
                            }
                        }
                    } else if (event instanceof TypingEvent) {
                        MutableStateFlow state = ChatSessionManager.state;
                        // latest is read before the loop and used only for the active-chat test
                        // below, while the loop updates the typing map under the lowercased name.
                        UiState latest = (UiState) state.getValue();
                        TypingEvent typing = (TypingEvent) event;
                        String key = typing.screenName.toLowerCase(Locale.ROOT);
                        Object expected;
                        UiState current;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                        } while (!state.compareAndSet(expected,
                                UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null,
                                MapOps.plus(current.typing, TuplesKt.to(key, KotlinSupport.boxInt(typing.state))), null, false, null, false, null, false, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null,
                                null, null, false, false, false, false, 0, null, false, null, null, -2049, -1, 524287)));
                        // State 2 from a chat other than the active one calls onTypingStarted, and
                        // state 0 calls onTypingStopped no matter which chat is active. Any other
                        // value only updates the map.
                        if (typing.state == 2 && !TextMatch.equalsIgnoreCase(latest.activeChat, typing.screenName)) {
                            ChatSessionManager.onTypingStarted(typing.screenName);
                        } else if (typing.state == 0) {
                            ChatSessionManager.onTypingStopped(typing.screenName);
                        }
                    } else if (event instanceof NoticeEvent) {
                        MutableStateFlow state = ChatSessionManager.state;
                        Object expected;
                        UiState current;
                        String notice;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (UiState) value;
                            // The notice becomes the status text and is also appended to the
                            // buddy-add debug log, which keeps only its latest 200 entries.
                            notice = ((NoticeEvent) event).text;
                        } while (!state.compareAndSet(expected,
                                UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null, null,
                                null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, 0, null, notice,
                                CollectionOps.takeLast(200, CollectionOps.plus(current.buddyAddDebugLog, notice)), null, null, null, null, null, null, null, null, null, null,
                                false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                                false, false, false, false, 0, null, false, null, null, -1, -769, 524287)));
                    } else {
                        if (event instanceof MessageStatusEvent) {
                            MessageStatusEvent delivery = (MessageStatusEvent) event;
                            // The status text is checked case-insensitively in this order: "ERROR"
                            // or "FAILED" gives FAILED, then "ACK" gives ACKNOWLEDGED, then
                            // "WRITTEN" or "ENCODED" gives SENT, and anything else gives QUEUED.
                            // Examples: "ACK_ERROR" is FAILED, "WRITTEN" is SENT, "pending" is
                            // QUEUED.
                            MessageStatus newStatus = !TextOps.contains(delivery.status, "ERROR", true) && !TextOps.contains(delivery.status, "FAILED", true)
                                    ? TextOps.contains(delivery.status, "ACK", true) ? acknowledged
                                    : !TextOps.contains(delivery.status, "WRITTEN", true) && !TextOps.contains(delivery.status, "ENCODED", true) ? MessageStatus.QUEUED
                                    : MessageStatus.SENT : MessageStatus.FAILED;
                            MutableStateFlow state = ChatSessionManager.state;
                            ChatMessage updatedMessage = null;
                            Object expected;
                            UiState current;
                            List messages;
                            do {
                                Object value;
                                expected = value = state.getValue();
                                current = (UiState) value;
                                String screenName = delivery.screenName;
                                List history = current.messages;
                                ListIterator iterator = history.listIterator(history.size());
                                int index;
                                // Latest outgoing message to this buddy that is not yet acknowledged
                                while (true) {
                                    if (!iterator.hasPrevious()) {
                                        index = -1;
                                        break;
                                    }
                                    ChatMessage candidate = (ChatMessage) iterator.previous();
                                    // A blank screen name in the event matches outgoing messages
                                    // to any buddy.
                                    if (candidate.outgoing && (TextOps.isBlank(screenName) || TextMatch.equalsIgnoreCase(candidate.screenName, screenName)) && candidate.status != acknowledged) {
                                        index = iterator.nextIndex();
                                        break;
                                    }
                                }
                                messages = current.messages;
                                if (index >= 0) {
                                    // The list is copied before the one entry is replaced, so the
                                    // previous state's list is never changed. With no match,
                                    // messages stays the same list and only the send status text
                                    // changes.
                                    ArrayList copy = CollectionOps.toMutableList(messages);
                                    updatedMessage = ChatMessage.copy((ChatMessage) copy.get(index), newStatus, null, null, null, null, 4079);
                                    copy.set(index, updatedMessage);
                                    messages = copy;
                                }
                            } while (!state.compareAndSet(expected,
                                    UiState.copy(current, false, false, false, null, null, false, null, messages, null, null, null, null,
                                    null, false, null, false, null, false, null, delivery.status, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, 0, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, false, 0,
                                    null, null, null, false, 0, null, false, null, null, null, null, null, null, false,
                                    false, false, false, 0, null, false, null, null, -524417, -1, 524287)));
                            // updatedMessage holds the entry from the last loop pass. Its new
                            // status is written to history, identified by account, buddy and
                            // message time, and a failure there is swallowed.
                            if (updatedMessage != null && !TextOps.isBlank(ChatSessionManager.accountName)) {
                                try {
                                    MessageHistory historyStore = ChatSessionManager.history;
                                    if (historyStore == null) {
                                        Checks.throwUninitialized("history");
                                        throw null;
                                    }
                                    historyStore.updateStatus(ChatSessionManager.accountName, updatedMessage.screenName, updatedMessage.time, updatedMessage.status);
                                    return done;
                                } catch (Throwable t) {
                                    Failures.createFailure(t);
                                    return done;
                                }
                            }
                            return done;
                        }
                        if (event instanceof ErrorEvent) {
                            ErrorEvent error = (ErrorEvent) event;
                            // The error is logged and the error sound played before the state
                            // changes. Both copies store the error message and the "ERROR" status;
                            // which copy is used depends on whether the state was connecting but
                            // not yet connected.
                            ChatSessionManager.appendLog("ERROR: " + error.message);
                            SoundPlayer sounds = ChatSessionManager.sounds;
                            if (sounds == null) {
                                Checks.throwUninitialized("sounds");
                                throw null;
                            }
                            sounds.playError();
                            MutableStateFlow state = ChatSessionManager.state;
                            Object expected;
                            UiState current;
                            do {
                                Object value;
                                expected = value = state.getValue();
                                current = (UiState) value;
                            } while (!state.compareAndSet(expected,
                                    current.connecting && !current.connected
                                    ? UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null,
                                    null, error.message, false, null, false, null, false, "ERROR", null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                                    false, false, false, false, 0, null, false, null, null, -266275, -1, 524287)
                                    : UiState.copy(current, false, false, false, null, null, false, null, null, null, null, null,
                                    null, error.message, false, null, false, null, false, "ERROR", null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                                    false, false, false, false, 0, null, false, null, null, -266241, -1, 524287)));
                        } else if (Checks.areEqual(event, DisconnectEvent.INSTANCE)) {
                            // A non-blank selfName means the session had signed on. In that case
                            // the status becomes "RECONNECTING..." and the reconnecting flag goes
                            // into the copy; otherwise the status becomes "DISCONNECTED".
                            ChatSessionManager.appendLog("DISCONNECTED: transport lost");
                            MutableStateFlow state = ChatSessionManager.state;
                            boolean signedOut = TextOps.isBlank(((UiState) state.getValue()).selfName);
                            boolean reconnecting = !signedOut;
                            Object value;
                            while (!state.compareAndSet(value = state.getValue(),
                                    UiState.copy((UiState) value, false, reconnecting, false, null, null, false, null, null, null, null,
                                    null, null, null, false, null, false, null, false,
                                    !signedOut ? "RECONNECTING..." : "DISCONNECTED", null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, false, 0, null,
                                    null, null, false, 0, null, false, null, null, null, null, null, null, false, false,
                                    false, false, 0, null, false, null, null, -266276, -1, 524287))) {}
                        }
                    }
                }
            }
        }
        // Branches without an early return end here. An event that matches none of the tests also
        // returns Unit, with no side effects and no state change.
        return done;
    }
}
