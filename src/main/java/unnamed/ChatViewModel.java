/*
 * Turns the chat client's user actions into updates of the shared UiState held by
 * ChatSessionManager, and into background work launched on its scope. Most actions change state
 * through a compare-and-set loop on ChatSessionManager.state. Each pass copies the current UiState
 * with a few fields replaced, so a concurrent change is never lost. Several actions also write
 * preferences (last chat, drafts, the auto-reply flag, saved accounts), or use the OSCAR
 * connection and the encryption session, before or after the state change. ChatSessionManager must
 * be initialized first, as the constructor does, because the static actions read its fields and
 * stop with an error when ultimate, encryption or appPreferences are unset.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptySet;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;

public final class ChatViewModel extends BaseFactory {
    public final Application application;
    /**
     * Read from ChatSessionManager.stateEvents after initialization, so every view model observes
     * the same single state stream rather than owning one.
     */
    public final StateFlow stateFlow;
    // The same state as stateFlow, as the StateView that MainScreen collects.
    public final StateView uiStateHolder;

    public ChatViewModel(Application app) {
        super();
        this.application = app;
        // Must run before the two assignments below, because they read stateEvents from the
        // manager that initialize sets up.
        ChatSessionManager.initialize(app);
        this.stateFlow = ChatSessionManager.stateEvents;
        this.uiStateHolder = ChatSessionManager.stateEvents;
    }

    /**
     * Retried compare-and-set; the mask passed to copy decides which fields take the given
     * arguments and which keep their current values.
     */
    public static void closeChatRoom() {
        MutableStateFlow mutableStateFlow = ChatSessionManager.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Each pass builds the new state from the value just read. If another writer changed
            // the state in between, compareAndSet fails and the loop retries with the newer value.
            if (mutableStateFlow.compareAndSet(value,
                    UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null, null, null,
                    false, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                    false, false, false, false, 0, null, false, null, null, -134217729, -1, 524287))) {
                return;
            }
        }
    }

    /**
     * Passes the same masks as openProfile, so the slot that openProfile fills with the screen
     * name receives null here.
     */
    public static void closeProfile() {
        MutableStateFlow mutableStateFlow = ChatSessionManager.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value,
                    UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null, null, null,
                    false, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                    false, false, false, false, 0, null, false, null, null, Integer.MAX_VALUE, -1, 524287))) {
                return;
            }
        }
    }

    /**
     * Declines a chat room invite from the given sender. If no invite is stored under the sender's
     * lowercased name, nothing is sent and the state is left unchanged.
     */
    public static void declineChatInvite(String from) {
        MutableStateFlow mutableStateFlow = ChatSessionManager.state;
        Map invites = ((UiState) mutableStateFlow.getValue()).chatInvites;
        // Invites are keyed by lowercased screen name, so "Bob" and "bob" find the same entry.
        String key = from.toLowerCase(Locale.ROOT);
        RoomInvite roomInvite = (RoomInvite) invites.get(key);
        if (roomInvite != null) {
            // Decode the invite's rendezvous cookie, two hex characters at a time
            ArrayList chunks = StringUtils.chunked(roomInvite.rendezvousCookieHex, 2);
            ArrayList arrayList = new ArrayList<>(ArrayUtil.collectionSizeOrDefault(chunks, 10));
            int size = chunks.size();
            int i = 0;
            while (i < size) {
                Object chunk = chunks.get(i);
                i++;
                String hex = (String) chunk;
                CharsKt.checkRadix(16);
                // Each two-character chunk becomes one byte. For example, "ff" parses to 255 and
                // the byte cast wraps it to -1. A chunk that is not hex throws
                // NumberFormatException before anything is sent.
                arrayList.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
            }
            byte[] cookie = CollectionUtils.toByteArray(arrayList);
            OscarClient oscarClient = ChatSessionManager.connectionManager;
            // The decline is sent before the invite leaves state, so a failed send leaves the invite
            // in place.
            oscarClient.sendSnac(4, 6, oscarClient.buildRendezvousMessage(from, cookie, 1, null));
            while (true) {
                Object value = mutableStateFlow.getValue();
                UiState uiState = (UiState) value;
                Map currentInvites = uiState.chatInvites;
                String lowered = from.toLowerCase(Locale.ROOT);
                // Removes the lowercased key from the freshly read invite map. The key is
                // recomputed on every retry, so a retry always works on the newest map.
                if (mutableStateFlow.compareAndSet(value,
                        UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null, null, null, false,
                        null, false, null, false, null, null, null, null, null, null, null, null, null, null,
                        MapUtils.minus(lowered, currentInvites), null, null, null, null, null, null, null, null, 0, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0, null, false,
                        null, null, null, null, null, null, false, false, false, false, 0, null, false, null, null,
                        -536870913, -1, 524287))) {
                    return;
                }
            }
        }
    }

    public static void dismissUpdateResult() {
        MutableStateFlow mutableStateFlow = ChatSessionManager.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value,
                    UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null, null, null,
                    false, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                    false, false, false, false, 0, null, false, null, null, -196609, -1, 524287))) {
                return;
            }
        }
    }

    /**
     * Marks the peer as the open conversation, records it as the last chat, then brings the peer's
     * encryption state in line with its policy.
     */
    public static void openConversation(String peer) {
        MutableStateFlow mutableStateFlow = ChatSessionManager.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value,
                    UiState.copy((UiState) value, false, false, false, null, null, false, null, null, peer, null, null, null, null, false,
                    null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                    false, false, false, false, 0, null, false, null, null, -257, -1, 524287))) {
                break;
            }
        }
        AppPreferences featurePrefs = ChatSessionManager.ultimate;
        if (featurePrefs == null) {
            RuntimeChecks.throwUninitializedProperty("ultimate");
            // The throw null stops the method here whatever the helper does, so featurePrefs is
            // never used while unset.
            throw null;
        }
        String self = ((UiState) mutableStateFlow.getValue()).selfName;
        // The last chat is stored under the signed-in self name, or under accountName while that
        // name is blank.
        featurePrefs.setLastChat(StringUtils.isBlank(self) ? ChatSessionManager.accountName : self, peer);
        EncryptionPolicy encryptionPolicy = ChatSessionManager.getEncryptionPolicy(peer);
        // A peer whose policy is NEVER_SECURE has any existing secured session disabled as soon as
        // the conversation opens.
        if (encryptionPolicy == EncryptionPolicy.NEVER_SECURE) {
            RcEnc2Session rcEnc2Session = ChatSessionManager.encryption;
            if (rcEnc2Session == null) {
                RuntimeChecks.throwUninitializedProperty("encryption");
                throw null;
            }
            if (rcEnc2Session.isSecured(peer)) {
                ChatSessionManager.disableEncryption(peer);
            }
        }
        RcEnc2Session rcEnc2Session2 = ChatSessionManager.encryption;
        if (rcEnc2Session2 == null) {
            RuntimeChecks.throwUninitializedProperty("encryption");
            throw null;
        }
        // A handshake is considered when the per-peer auto_secure preference is set (it defaults
        // to false) or the policy is ALWAYS_SECURE or REQUIRE_SECURE. It starts only if the
        // session is not already secured.
        if (rcEnc2Session2.prefs.getBoolean(rcEnc2Session2.peerPrefKey(peer, "auto_secure"), false) || encryptionPolicy == EncryptionPolicy.ALWAYS_SECURE || encryptionPolicy == EncryptionPolicy.REQUIRE_SECURE) {
            RcEnc2Session rcEnc2Session3 = ChatSessionManager.encryption;
            if (rcEnc2Session3 == null) {
                RuntimeChecks.throwUninitializedProperty("encryption");
                throw null;
            }
            if (!rcEnc2Session3.isSecured(peer)) {
                RcEnc2Session rcEnc2Session4 = ChatSessionManager.encryption;
                if (rcEnc2Session4 == null) {
                    RuntimeChecks.throwUninitializedProperty("encryption");
                    throw null;
                }
                ConversationStatus status = rcEnc2Session4.startHandshake(peer);
                ChatSessionManager.updateEncryptionState(peer, status);
                // Every handshake status is first handed to updateEncryptionState. Only a status
                // still in NEGOTIATING gets a follow-up NegotiationAction on the session scope.
                if (status.state == HandshakeState.NEGOTIATING) {
                    CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new NegotiationAction(peer, null, 0), 3);
                    return;
                }
            }
        }
    }

    /**
     * Puts screenName into state as the open profile. Only after the compare-and-set succeeds does
     * it launch AddBuddyListGroup for that name on the session scope.
     */
    public static void openProfile(String screenName) {
        MutableStateFlow mutableStateFlow = ChatSessionManager.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value,
                    UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null, null, null,
                    false, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                    screenName, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null,
                    false, false, false, false, 0, null, false, null, null, Integer.MAX_VALUE, -1, 524287))) {
                CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new AddBuddyListGroup(screenName, null, 1), 3);
                return;
            }
        }
    }

    /**
     * Persists the draft to preferences under the self name (or accountName when that is blank),
     * then mirrors it into persistentDrafts in state, keyed by the lowercased peer name.
     */
    public static void saveDraft(String peer, String text) {
        MutableStateFlow mutableStateFlow = ChatSessionManager.state;
        String self = ((UiState) mutableStateFlow.getValue()).selfName;
        if (StringUtils.isBlank(self)) {
            self = ChatSessionManager.accountName;
        }
        AppPreferences featurePrefs = ChatSessionManager.ultimate;
        if (featurePrefs == null) {
            RuntimeChecks.throwUninitializedProperty("ultimate");
            throw null;
        }
        featurePrefs.saveDraft(self, peer, text);
        while (true) {
            Object value = mutableStateFlow.getValue();
            UiState uiState = (UiState) value;
            Map drafts = uiState.persistentDrafts;
            String key = peer.toLowerCase(Locale.ROOT);
            Map updated;
            // An empty map is replaced by a single-entry map. Otherwise an ordered copy receives
            // the entry, so the map inside the current state is not modified, and an earlier draft
            // for the same peer is overwritten.
            if (drafts.isEmpty()) {
                updated = Collections.singletonMap(key, text);
            } else {
                AbstractMap copy = new LinkedHashMap<>(drafts);
                copy.put(key, text);
                updated = copy;
            }
            if (mutableStateFlow.compareAndSet(value,
                    UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null, null, null, false, null,
                    false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, 0, null, null, null, false, 0, null, false, null, null, null, updated, null, null, false,
                    false, false, false, 0, null, false, null, null, -1, -1, 524283))) {
                return;
            }
        }
    }

    public static void sendRoomMessage(String room, String text) {
        // Blank or whitespace-only text is dropped without launching anything.
        if (StringUtils.isBlank(text)) {
            return;
        }
        CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new ContactActionCoroutine(room, text, null, 1), 3);
    }

    public static void setPresence(PresenceMode mode, String message) {
        MutableStateFlow mutableStateFlow = ChatSessionManager.state;
        // Going back ONLINE deletes the self-prefixed _autoreplied preference, using accountName
        // when the self name is blank.
        if (mode == PresenceMode.ONLINE) {
            AppPreferences featurePrefs = ChatSessionManager.ultimate;
            if (featurePrefs == null) {
                RuntimeChecks.throwUninitializedProperty("ultimate");
                throw null;
            }
            String self = ((UiState) mutableStateFlow.getValue()).selfName;
            if (StringUtils.isBlank(self)) {
                self = ChatSessionManager.accountName;
            }
            featurePrefs.prefs.edit().remove(AppPreferences.prefix(self).concat("_autoreplied")).apply();
        }
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value,
                    UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null, null, null, false, null,
                    false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    mode, message, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null, false, false,
                    false, false, 0, null, false, null, null, -1, -7, 524287))) {
                break;
            }
        }
        // The presence change is sent by a coroutine only after the state already shows the new
        // mode and message.
        CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new PresenceNotifyAction(mode, message, null, 2), 3);
    }

    public static void setRoomKey(String roomName, String passphrase) {
        MutableStateFlow mutableStateFlow = ChatSessionManager.state;
        ConcurrentHashMap pendingMap = ChatSessionManager.roomPassphrases;
        String trimmed;
        // The passphrase is trimmed, so "  secret " becomes "secret". Null or whitespace-only
        // input ends up blank and switches the room's key off.
        if (passphrase != null) {
            trimmed = StringUtils.trim(passphrase).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (StringUtils.isBlank(trimmed)) {
            // Switching off removes both the stored passphrase and the room's entry in
            // secureRooms, and sets the "Secure room disabled" status text.
            pendingMap.remove(roomName);
            while (true) {
                Object value = mutableStateFlow.getValue();
                UiState uiState = (UiState) value;
                Set secureRooms = uiState.secureRooms;
                LinkedHashSet remaining = new LinkedHashSet<>(MapUtils.mapCapacity(secureRooms.size()));
                // Only the first matching entry is dropped
                int removed = 0;
                for (Object room : secureRooms) {
                    int keep;
                    // Because secureRooms is a set, at most one element can match, so the flag
                    // only skips further comparisons once it has been found.
                    if (removed == 0 && RuntimeChecks.areEqual(room, roomName)) {
                        removed = 1;
                        keep = 0;
                    } else {
                        keep = 1;
                    }
                    if (keep != 0) {
                        remaining.add(room);
                    }
                }
                if (mutableStateFlow.compareAndSet(value,
                        UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null, null, null, false,
                        null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0, null, "Secure room disabled", null, null, null, null,
                        null, null, null, null, null, null, null, false, 0, null, null, null, false, 0, null, false, remaining,
                        null, null, null, null, null, false, false, false, false, 0, null, false, null, null, -1,
                        2147483391, 524287))) {
                    return;
                }
            }
        } else {
            // Enabling stores the trimmed passphrase, replacing any earlier one for the room, and
            // adds the room to secureRooms. A room already present is not duplicated because the
            // result is a set.
            pendingMap.put(roomName, trimmed);
            while (true) {
                Object value = mutableStateFlow.getValue();
                UiState uiState = (UiState) value;
                Set secureRooms = uiState.secureRooms;
                LinkedHashSet updated = new LinkedHashSet<>(MapUtils.mapCapacity(secureRooms.size() + 1));
                updated.addAll(secureRooms);
                updated.add(roomName);
                if (mutableStateFlow.compareAndSet(value,
                        UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null, null, null, false,
                        null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0, null, "Secure room enabled for this session", null,
                        null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0,
                        null, false, updated, null, null, null, null, null, false, false, false, false, 0, null, false, null,
                        null, -1, 2147483391, 524287))) {
                    return;
                }
            }
        }
    }

    /**
     * Sends the typing state to the peer on the session scope. Over a secured session this happens
     * only when the secure_typing preference is on, and that preference defaults to false.
     */
    public static void sendTyping(String peer, int typingState) {
        RcEnc2Session rcEnc2Session = ChatSessionManager.encryption;
        if (rcEnc2Session == null) {
            RuntimeChecks.throwUninitializedProperty("encryption");
            throw null;
        }
        if (rcEnc2Session.isSecured(peer)) {
            AppPreferences featurePrefs = ChatSessionManager.ultimate;
            if (featurePrefs == null) {
                RuntimeChecks.throwUninitializedProperty("ultimate");
                throw null;
            }
            if (!featurePrefs.prefs.getBoolean("secure_typing", false)) {
                return;
            }
        }
        CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new NegotiationAction(peer, typingState, null), 3);
    }

    /**
     * Returns false when no PIN hash is stored. Otherwise it hashes the UTF-8 bytes of pin with
     * SHA-256, formats the digest through joinToString with SwitchFunction1(18), and compares the
     * result with the stored string exactly.
     */
    public static boolean checkPin(String pin) {
        try {
            AppPreferences appPreferences = ChatSessionManager.appPreferences;
            if (appPreferences == null) {
                RuntimeChecks.throwUninitializedProperty("appPreferences");
                throw null;
            }
            SharedPreferences prefs = appPreferences.prefs;
            String storedHash = "";
            String string = prefs.getString("app_pin_hash", "");
            if (string != null) {
                storedHash = string;
            }
            if (StringUtils.isBlank(storedHash)) {
                return false;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = pin.getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            return ByteUtils.joinToString(digest, new SwitchFunction1(18)).equals(storedHash);
        } catch (Throwable thrown) {
            // Checked exceptions raised above, such as NoSuchAlgorithmException from getInstance,
            // leave unchanged and undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Saves or forgets the credentials, then starts the foreground login service. The service is
     * started in both cases.
     */
    public final void signIn(String screenName, String password, ServerAddress server, boolean remember) {
        Context context = this.application;
        SessionPrefs sessionPrefs = new SessionPrefs(context);
        // Remembering writes the account twice, under "remembered" and under "saved_account_" plus
        // the normalized name, and adds that id to saved_account_ids.
        if (remember) {
            sessionPrefs.saveAccount("remembered", screenName, password, server, true);
            String accountId = SessionPrefs.normalizeScreenName(screenName);
            sessionPrefs.saveAccount("saved_account_".concat(accountId), screenName, password, server, true);
            EmptySet emptySet = EmptySet.INSTANCE;
            SharedPreferences prefs = sessionPrefs.prefs;
            Set<String> stringSet = prefs.getStringSet("saved_account_ids", emptySet);
            Set ids;
            if (stringSet != null) {
                // The set returned by getStringSet is copied before adding, since Android forbids
                // modifying the instance it returns. Adding an id that is already present leaves
                // the set unchanged.
                ids = CollectionUtils.toMutableSet(stringSet);
            } else {
                ids = new LinkedHashSet<>();
            }
            ids.add(accountId);
            // commit writes synchronously, so the updated id list is stored before the login
            // service is started.
            prefs.edit().putStringSet("saved_account_ids", ids).commit();
        } else {
            // Not remembering clears only the "remembered" slot. Earlier saved_account_ entries
            // and their ids remain.
            sessionPrefs.clearAccount("remembered");
        }
        context.startForegroundService(AimConnectionCompanion.createLoginIntent(context, screenName, password, server, remember));
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
