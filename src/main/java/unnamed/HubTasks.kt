package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A stored account: its screen name, password and server. */
data class AccountCredentials(
    @JvmField val screenName: String,
    @JvmField val password: String,
    @JvmField val serverAddress: ServerAddress,
)

/** Tells the server this account's presence: away (with its message), idle, or back online. */
fun announcePresence(mode: PresenceMode, message: String?) {
    /**
     * ONLINE clears both the away message and the idle time, since AWAY and IDLE each set only one
     * of them.
     */
    val client = ChatSessionManager.connectionManager
    when (mode) {
        PresenceMode.ONLINE -> {
            client.setAwayMessage(null)
            client.setIdleMinutes(0)
        }
        // A null or blank message falls back to "Do Not Disturb" for DND and "Away" for AWAY, so
        // an away state always carries text.
        PresenceMode.AWAY, PresenceMode.DND -> client.setAwayMessage(message?.ifBlank { null } ?: if (mode == PresenceMode.DND) "Do Not Disturb" else "Away")
        // Whole minutes since the last touch, raised to at least 1, because 0 is what ONLINE sends
        // to clear idle. For example, 150000 ms gives 2, and 30000 ms gives 0, which becomes 1.
        PresenceMode.IDLE -> client.setIdleMinutes(((System.currentTimeMillis() - IdleClock.lastTouchMillis) / 60000L).toInt().coerceAtLeast(1))
        // INVISIBLE sends nothing from here.
        PresenceMode.INVISIBLE -> {}
    }
}

/** Sends the presence set in the app (ChatViewModel.setPresence). */
class PresenceNotifyAction(
    private val mode: PresenceMode,
    private val message: String?,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = announcePresence(mode, message)
}

/**
 * The reducer's follow-ups: after a sign-on the presence set in the app is sent again (5); a
 * saved room is joined (6); the auto-reply goes to the buddy whose IM arrived while away (4).
 */
class SessionTask private constructor(private val subject: Any?, private val reply: String?, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(subject: Any?, completion: Continuation<*>?, variant: Int) : this(subject, null as String?, variant)
    constructor(subject: Any?, reply: String, completion: Continuation<*>?, variant: Int) : this(subject, reply, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Variant 4 needs an IncomingMessageEvent subject and the reply constructor. With the
            // other constructor, reply!! throws.
            4 -> ChatSessionManager.sendMessage((subject as IncomingMessageEvent).screenName, reply!!, null)
            5 -> {
                val current = ChatSessionManager.state.value
                // Only a non-ONLINE presence is sent again, so a plain sign-on sends nothing
                // extra.
                if (current.presenceMode != PresenceMode.ONLINE) {
                    announcePresence(current.presenceMode, current.customStatus)
                }
            }
            else -> {
                // Every variant other than 4 and 5 takes the subject as a SavedRoom. A room that
                // is not public is joined as private.
                val room = subject as SavedRoom
                ChatSessionManager.joinRoom(room.roomName, !room.isPublic)
            }
        }
    }
}

/** A buddy is online and away: its user info, with the away message, is requested. */
class PresenceTask(private val event: Any?, completion: Continuation<*>?, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatSessionManager.connectionManager.requestUserInfo((event as PresenceEvent).screenName)
    }
}

/**
 * Sends a held IM once its conversation may take it: ChainedCoroutine tag 1 (under ALWAYS_ or
 * REQUIRE_SECURE it waits up to 15 s for the RCENC2 session; a REQUIRE_SECURE message without one
 * stays queued for the next sign-on).
 */
class SendPendingMessageTask(private val message: PendingMessage, private val account: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChainedCoroutine(1, 0L, message, account, null).g(scope)
    }
}

/** Orders buddy-list groups (5) and room members (6) by name, ignoring case. */
class ListSorter(private val mode: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (mode) {
        5 -> (first as GroupInfo).name.compareTo((second as GroupInfo).name, true)
        else -> (first as String).lowercase(Locale.ROOT).compareTo((second as String).lowercase(Locale.ROOT))
    }
}
