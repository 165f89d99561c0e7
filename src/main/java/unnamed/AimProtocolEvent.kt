package unnamed

/**
 * What the OSCAR client and its chat rooms report through OscarClient.events; ChatEventReducer
 * folds each event into the UI state. The Java events StageEvent (a log line, "Stage") and
 * HeartbeatSentEvent (a keepalive sent) belong here too, which is why the interface is not sealed:
 * javac refuses Java classes outside a sealed interface's permitted list.
 */
interface AimProtocolEvent

data class NoticeEvent(@JvmField val text: String) : AimProtocolEvent

/** A frame arrived at this time. */
data class ServerTimeEvent(@JvmField val time: Long) : AimProtocolEvent

data class SnacLogEvent(
    @JvmField val direction: String,
    @JvmField val family: Int,
    @JvmField val subtype: Int,
    @JvmField val size: Int,
) : AimProtocolEvent

data object DisconnectEvent : AimProtocolEvent

data class ErrorEvent(@JvmField val message: String) : AimProtocolEvent

/** The account is signed on. */
data class OnlineEvent(@JvmField val account: String) : AimProtocolEvent

data class BuddySnapshotEvent(@JvmField val buddies: List<Buddy>) : AimProtocolEvent

/** The server's buddy-list groups. */
data class BuddyGroupsEvent(@JvmField val groups: List<GroupInfo>) : AimProtocolEvent

data class BuddyGroupAddedEvent(@JvmField val group: GroupInfo) : AimProtocolEvent

data class BuddyAddedEvent(@JvmField val buddy: Buddy) : AimProtocolEvent

data class PresenceEvent(
    @JvmField val screenName: String,
    @JvmField val online: Boolean,
    @JvmField val idleMinutes: Int,
    @JvmField val away: Boolean,
    @JvmField val warningLevel: Int,
) : AimProtocolEvent

data class BuddyIconHashEvent(@JvmField val screenName: String, @JvmField val hash: IconInfo) : AimProtocolEvent

/** The icon image itself. */
class BuddyIconEvent(@JvmField val screenName: String, @JvmField val icon: ByteArray) : AimProtocolEvent

data class IconUploadedEvent(@JvmField val icon: IconInfo) : AimProtocolEvent

data class ProfileEvent(@JvmField val profile: UserInfo) : AimProtocolEvent

data class MessageStatusEvent(@JvmField val screenName: String, @JvmField val status: String) : AimProtocolEvent

data class IncomingMessageEvent(@JvmField val screenName: String, @JvmField val text: String) : AimProtocolEvent

data class TypingEvent(@JvmField val screenName: String, @JvmField val state: Int) : AimProtocolEvent

data class WarnEvent(@JvmField val name: String, @JvmField val level: Int) : AimProtocolEvent

class ChatInviteEvent(
    @JvmField val sender: String,
    @JvmField val rendezvousCookie: ByteArray,
    @JvmField val roomName: String,
    @JvmField val exchange: Int,
    @JvmField val cookie: String,
    @JvmField val instance: Int,
    @JvmField val message: String,
) : AimProtocolEvent

class InviteAcceptedEvent(@JvmField val screenName: String, @JvmField val cookie: ByteArray) : AimProtocolEvent

class InviteDeclinedEvent(@JvmField val screenName: String, @JvmField val cookie: ByteArray) : AimProtocolEvent

/** Real-time text typed by a buddy. */
data class RealtimeTextEvent(@JvmField val screenName: String, @JvmField val text: String) : AimProtocolEvent

/** This account joined a chat room. */
data class RoomJoinedEvent(@JvmField val room: RoomInfo) : AimProtocolEvent

data class RoomMembersJoinedEvent(@JvmField val roomKey: String, @JvmField val names: List<String>) : AimProtocolEvent

data class RoomMembersLeftEvent(@JvmField val roomKey: String, @JvmField val names: ArrayList<String>) : AimProtocolEvent

/** This account's connection to a chat room is gone. */
data class RoomLeftEvent(@JvmField val roomKey: String) : AimProtocolEvent

data class RoomMessageEvent(
    @JvmField val roomKey: String,
    @JvmField val sender: String,
    @JvmField val text: String,
    @JvmField val time: Long = System.currentTimeMillis(),
) : AimProtocolEvent

data class RoomStatusEvent(@JvmField val roomName: String, @JvmField val status: String) : AimProtocolEvent

/** A buddy left the buddy list. */
data class BuddyRemovedEvent(@JvmField val screenName: String, @JvmField val groupName: String) : AimProtocolEvent
