package unnamed

import android.content.Context
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/** The read-only view of the state flow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateView(@JvmField val flow: StateFlow<UiState>) : StateFlow<UiState> by flow

/** UiState.copy with named arguments for the Kotlin callers; each argument defaults to the current value. */
fun UiState.copy(
    connected: Boolean = this.connected,
    connecting: Boolean = this.connecting,
    buddyListLoading: Boolean = this.buddyListLoading,
    messages: List<*> = this.messages,
    unread: Map<*, *> = this.unread,
    firstUnreadTimestamp: Map<*, *> = this.firstUnreadTimestamp,
    error: String? = this.error,
    connectionStage: String = this.connectionStage,
    presenceMode: PresenceMode = this.presenceMode,
    customStatus: String = this.customStatus,
    lastActionStatus: String? = this.lastActionStatus,
    connectionLog: List<*> = this.connectionLog,
    encryptionStatuses: Map<*, *> = this.encryptionStatuses,
    pendingOfflineMessages: Int = this.pendingOfflineMessages,
): UiState = UiState.copy(
    this, connected, connecting, false, null, null, buddyListLoading, null, messages, null, unread, firstUnreadTimestamp, null,
    error, false, null, false, null, false, connectionStage, null, null, null, null, null, null, null, null, null, null,
    null, null, null, presenceMode, customStatus, null, null, null, 0, null, lastActionStatus, null, null, connectionLog, null, null, null,
    null, null, null, null, null, false, 0, null, encryptionStatuses, null, false, 0, null, false, null, null, null, null, null,
    null, false, false, false, false, pendingOfflineMessages, null, false, null, null, -267940, -33562887, -16385,
)

/**
 * The app's hub: the OSCAR session, the UI state every screen renders, the stores, and the
 * operations the screens, the service and the event reducer call.
 */
object ChatSessionManager {
    @JvmField
    val state = MutableStateFlow(UiState())

    @JvmField
    val stateEvents = StateView(state)

    // SupervisorJob keeps one failed send, join or handshake from cancelling the other coroutines
    // in this scope.
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The running Real-Time IM jobs, by buddy name in lower case without spaces. */
    @JvmField
    val jobs = ConcurrentHashMap<String, Job>()

    /** Rooms this account asked to join, as "P:" or "R:" plus the lower-case name. */
    @JvmField
    val pendingRoomJoins: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Secure-room passphrases by room key, for this session only. */
    @JvmField
    val roomPassphrases = ConcurrentHashMap<String, String>()

    @JvmField
    var accountName = ""

    /** The screen name as the user typed it at sign-in. */
    @JvmField
    var screenName = ""

    @JvmField
    var hostOnlineMs = 0L

    lateinit var appContext: Context
    lateinit var connectionManager: OscarClient
    lateinit var appPreferences: AppPreferences
    lateinit var ultimate: AppPreferences
    lateinit var sessionStore: SessionPrefs
    lateinit var encryption: RcEnc2Session
    lateinit var history: MessageHistory
    lateinit var roomHistory: RoomHistory
    lateinit var iconCache: RoomHistory
    lateinit var sounds: SoundPlayer

    /** Creates the client and the stores once, then starts the auto-away loop and the event pump. */
    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        // appContext is assigned last, so this guard only skips once every store exists; a call
        // that threw partway runs the whole setup again. @Synchronized keeps two first calls from
        // building two clients.
        if (::appContext.isInitialized) return
        val app = context.applicationContext
        connectionManager = OscarClient(AppLogger("OscarClient"))
        appPreferences = AppPreferences(app, "rentanix_app")
        ultimate = AppPreferences(app, "rentanix_ultimate")
        sessionStore = SessionPrefs(app)
        // The account is SwitchFunction0(2)'s (the signed-on name, else the typed one); ComposableSwitch(0) sends.
        val sender = ComposableSwitch(0)
        encryption = RcEnc2Session(
            app,
            SwitchFunction0(2),
            object : (Any?, Any?) -> Any? {
                override fun invoke(peer: Any?, text: Any?): Any? = sender.invoke(peer, text)
            },
        )
        history = MessageHistory(app)
        roomHistory = RoomHistory(app, 1)
        iconCache = RoomHistory(app, 0)
        sounds = SoundPlayer(app)
        updateChecker = UpdateDownloader(app)
        appContext = app
        // Both tasks start after appContext is set, so they never see an uninitialized store.
        CoroutineBuildersKt.launch(scope, null, AutoAwayTask(2, null, 0), 3)
        CoroutineBuildersKt.launch(scope, null, AutoAwayTask(2, null, 1), 3)
        Controls.loadAppLock()
    }

    /**
     * Signs on through the OSCAR client and waits until the sign-on reached the state; a refused
     * sign-on leaves its error in the state. Called with the caller's continuation.
     */
    fun signIn(screenName: String, password: String, server: ServerAddress, continuation: Continuation<Any?>): Any? =
        (suspend { signOn(screenName, password, server) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun signOn(screenName: String, password: String, server: ServerAddress) {
        this.screenName = screenName
        // The old error is cleared first, so a screen does not show the previous failure during
        // this attempt.
        state.update { it.copy(connected = false, connecting = true, error = null, connectionStage = "SERVICE: calling OSCAR client") }
        try {
            connectionManager.login(screenName, password, server)
        } catch (e: Exception) {
            state.update { it.copy(connecting = false, error = e.message ?: "Sign-in failed", connectionStage = "ERROR") }
            return
        }
        // Returns after 15 s even if connected never turns true; no error is set on that path, so
        // connectionStage keeps its last value.
        withTimeoutOrNull(15_000L) { state.first { it.connected } }
    }

    @JvmStatic
    fun disconnect() {
        connectionManager.resetSession(true)
    }

    @JvmStatic
    fun goOffline() {
        state.update { it.copy(connected = false, connecting = false, connectionStage = "OFFLINE") }
    }

    @JvmStatic
    fun onReconnecting(stage: String?) {
        stage?.let { appendLog(it) }
        state.update { it.copy(connected = false, connecting = true, error = null, connectionStage = stage ?: "RECONNECTING...") }
    }

    @JvmStatic
    @JvmOverloads
    fun onConnectionLost(reason: String = "Connection lost") {
        appendLog("DISCONNECTED: $reason")
        state.update { it.copy(connected = false, connecting = false, buddyListLoading = false, connectionStage = "DISCONNECTED") }
    }

    /** Ends the session of an attempt that failed or timed out. */
    @JvmStatic
    fun clearSession(authenticated: Boolean) {
        connectionManager.resetSession(false)
        // An authenticated attempt keeps its encryption sessions; only a failed sign-on drops
        // them.
        if (!authenticated) {
            encryption.clearSessions()
        }
        state.update { it.copy(connected = false, connecting = false, buddyListLoading = false, connectionStage = "DISCONNECTED") }
    }

    @JvmStatic
    fun reportError(message: String) {
        appendLog("ERROR: $message")
        state.update { it.copy(connecting = false, error = message, connectionStage = "ERROR") }
    }

    @JvmStatic
    fun trackConnectionStep(step: String) {
        // Records when the host came online; every step still goes to the log and the stage.
        if (step.startsWith("SNAC: host online")) {
            hostOnlineMs = System.currentTimeMillis()
        }
        appendLog(step)
        state.update { it.copy(connectionStage = step) }
    }

    /** The connection log keeps its last 300 lines. */
    @JvmStatic
    fun appendLog(line: String) {
        // With 300 lines already kept, adding one drops the oldest, so the list never exceeds 300.
        state.update { it.copy(connectionLog = (it.connectionLog + line).takeLast(300)) }
    }

    /**
     * Sends an IM: encrypted when the conversation is secured; under REQUIRE_SECURE without a
     * session the message is held (SendPendingMessageTask) until the session exists.
     */
    @JvmStatic
    fun sendMessage(peer: String, text: String, extras: String?) {
        // Falls back to accountName while the state has no self name yet.
        val owner = state.value.selfName.ifBlank { accountName }
        val secured = encryption.isSecured(peer)
        val now = System.currentTimeMillis()
        // The held message is QUEUED and marked not secured; nothing is sent here, the task sends
        // it later.
        if (!secured && getEncryptionPolicy(peer) == EncryptionPolicy.REQUIRE_SECURE) {
            val held = ChatMessage(peer, text, true, now, MessageStatus.QUEUED, false, null, false, 3904)
            state.update { it.copy(messages = it.messages + held) }
            scope.launch { SendPendingMessageTask(PendingMessage(peer, text, extras), owner, null).invoke(this) }
            return
        }
        val wire = if (secured) encryption.encryptMessage(peer, text, extras) else text
        // A null from encryptMessage marks the message FAILED, reports an error and returns before
        // anything is sent.
        val message = ChatMessage(peer, text, true, now, if (wire == null) MessageStatus.FAILED else MessageStatus.QUEUED, false, null, secured, 3904)
        state.update { it.copy(messages = it.messages + message) }
        if (wire == null) {
            reportError("Encryption failed; message to $peer not sent")
            return
        }
        val profile = sessionStore.getBuddyProfile(peer)
        // Rich messages pass extras in place of the wire text; plain ones pass the wire text.
        val rich = extras != null
        CoroutineBuildersKt.launch(
            scope, null,
            SendMessageAction(profile.direct, peer, text, rich, if (rich) extras else wire, wire, owner, message, null), 3,
        )
    }

    /** Clears the conversation's unread count, in the state and in the saved counts. */
    @JvmStatic
    fun markConversationRead(peer: String) {
        // Locale.ROOT lowercasing makes "Bob" and "bob" share one unread entry and avoids
        // locale-specific case rules.
        val key = peer.lowercase(Locale.ROOT)
        state.update { it.copy(unread = it.unread - key, firstUnreadTimestamp = it.firstUnreadTimestamp - key) }
        AppNotifications.cancelMessage(appContext, peer)
        // The counts are saved only once an account name is known; before that only the state
        // changes.
        if (accountName.isNotBlank()) {
            appPreferences.saveUnreadCounts(accountName, state.value.unread)
        }
    }

    /** The id of a message in receipts and edits, the same on both sides: a hash of its text. */
    @JvmStatic
    fun messageKey(message: ChatMessage): String =
        MessageDigest.getInstance("SHA-256").digest(message.text.toByteArray()).take(8).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun sendControlMessage(peer: String, control: ControlMessage) {
        val text = ControlMessages.format(control)
        // On a secured conversation the control text is encrypted. If encryption returns null,
        // nothing is sent and no error is reported.
        val wire = if (encryption.isSecured(peer)) encryption.encryptMessage(peer, text, null) else text
        if (wire != null) {
            connectionManager.sendInstantMessage(peer, wire, false)
        }
    }

    private fun updateMessages(target: String, outgoing: Boolean, change: (ChatMessage) -> ChatMessage) {
        state.update { current ->
            current.copy(messages = current.messages.map {
                // Matching on direction keeps a peer's edit to its own messages and receipts to
                // ours; non-ChatMessage entries pass through unchanged.
                if (it is ChatMessage && it.outgoing == outgoing && messageKey(it) == target) change(it) else it
            })
        }
    }

    /** The peer corrected one of its messages. */
    @JvmStatic
    fun applyControlUpdate(target: String, payload: String) =
        updateMessages(target, false) { ChatMessage.copy(it, null, payload, null, null, null, 3839) }

    /** The peer received (read = false) or read one of our messages. */
    @JvmStatic
    fun applyControlToggle(target: String, read: Boolean, detail: String) {
        // One timestamp is taken, so every matching message gets the same time.
        val now = System.currentTimeMillis()
        updateMessages(target, true) {
            if (read) ChatMessage.copy(it, null, null, null, null, now, 2047)
            else ChatMessage.copy(it, null, null, null, now, null, 3071)
        }
    }

    /** The peer reacted to one of our messages with payload. */
    @JvmStatic
    fun applyControlReply(target: String, payload: String) = updateMessages(target, true) {
        val reactions = LinkedHashMap<Any?, Any?>(it.reactions)
        // The first reaction with a payload counts 1, and each repeat adds 1. Insertion order is
        // kept.
        reactions[payload] = ((reactions[payload] as Int?) ?: 0) + 1
        ChatMessage.copy(it, null, null, reactions, null, null, 3583)
    }

    @JvmStatic
    fun normalizeName(name: String): String = AppPreferences.normalize(name)

    /** Online buddies first, then by shown name. */
    @JvmStatic
    fun sortBuddies(buddies: List<*>): List<Buddy> =
        buddies.filterIsInstance<Buddy>().sortedWith(compareBy({ !it.online }, { (it.nickname ?: it.screenName).lowercase(Locale.ROOT) }))

    /** The peer's encryption policy, kept with its RCENC2 settings; ASK when none is set. */
    @JvmStatic
    fun getEncryptionPolicy(peer: String): EncryptionPolicy =
        runCatching { EncryptionPolicy.valueOf(encryption.prefs.getString(encryption.peerPrefKey(peer, "policy"), null)!!) }
            .getOrDefault(EncryptionPolicy.ASK)

    /** Starts an RCENC2 handshake and checks after 15 seconds whether it completed. */
    @JvmStatic
    fun negotiateEncryption(peer: String) {
        val status = encryption.startHandshake(peer)
        updateEncryptionState(peer, status)
        // The delayed check runs only while negotiating. An immediate result is just written to
        // the state.
        if (status.state == HandshakeState.NEGOTIATING) {
            scope.launch { NegotiationAction(peer, null, 1).invoke(this) }
        }
    }

    /** Ends the encrypted session: tells the peer (OFF) and forgets the session keys. */
    @JvmStatic
    fun disableEncryption(peer: String) {
        // OFF goes out through the client directly, unencrypted, before the local session is
        // reset.
        connectionManager.sendInstantMessage(peer, RcEnc2Session.formatEnvelope("OFF", emptyList<String>()), false)
        (encryption.sessions[RcEnc2Session.normalizeId(peer)] as PeerSession?)?.let { RcEnc2Session.resetSession(it) }
        updateEncryptionState(peer, encryption.setState(peer, HandshakeState.PLAIN, "Encryption: Off"))
    }

    @JvmStatic
    fun updateEncryptionState(peer: String, status: ConversationStatus) {
        // Statuses are keyed by AppPreferences.normalize, not by the lower-case key unread uses.
        val key = normalizeName(peer)
        state.update { it.copy(encryptionStatuses = it.encryptionStatuses + (key to toSecurityState(status))) }
    }

    @JvmStatic
    fun toSecurityState(status: ConversationStatus): SecurityState = SecurityState(status.state)

    /** Joins a chat room; the join this account asked for becomes the active room. */
    @JvmStatic
    fun joinRoom(name: String, privateRoom: Boolean) {
        // Trimming and lowercasing make " Lobby" and "lobby" one key. The set ignores a duplicate,
        // but a new join coroutine is still launched.
        val key = (if (privateRoom) "R:" else "P:") + name.trim().lowercase(Locale.ROOT)
        pendingRoomJoins.add(key)
        scope.launch { ChatJoinCoroutine(name, privateRoom, key, 0).invoke(this) }
    }

    @JvmStatic
    fun showMessageNotification(peer: String, text: String) = AppNotifications.message(appContext, peer, text)

    @JvmStatic
    fun notifyPresenceAlert(name: String, online: Boolean) = AppNotifications.presence(appContext, name, online)

    @JvmStatic
    fun notifyRoomMessage(room: RoomInfo, sender: String, text: String, mentioned: Boolean) =
        AppNotifications.room(appContext, room, sender, text, mentioned)

    @JvmStatic
    fun notifyChatInvite(sender: String, roomName: String, message: String) = AppNotifications.invite(appContext, sender, roomName, message)

    @JvmStatic
    fun onTypingStarted(peer: String) {
    }

    @JvmStatic
    fun onTypingStopped(peer: String) {
    }

    lateinit var updateChecker: UpdateDownloader
}
