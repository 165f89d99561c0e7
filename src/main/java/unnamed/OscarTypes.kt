package unnamed

import android.util.Log
import java.nio.ByteBuffer

/** The OSCAR client's log: each line goes to the Android log under the tag. */
class AppLogger(private val tag: String) {
    fun i(message: String) {
        Log.i(tag, message)
    }
}

data class ServerAddress(@JvmField val host: String, @JvmField val port: Int)

class FlapFrame(@JvmField val channel: Int, @JvmField val payload: ByteArray)

class SnacPacket(
    @JvmField val family: Int,
    @JvmField val subtype: Int,
    @JvmField val flags: Int,
    @JvmField val requestId: Long,
    @JvmField val payload: ByteArray,
)

/** A SNAC read from a chat service connection. */
class SnacFrame(@JvmField val family: Int, @JvmField val subtype: Int, @JvmField val requestId: Long, @JvmField val data: ByteArray)

/** Where a service (a 1/5 reply) is reached, and the cookie that signs on to it. */
class ServerRedirect(
    @JvmField val serviceFamily: Int,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val cookie: ByteArray,
)

data class ChatRoomInfo(@JvmField val exchange: Int, @JvmField val instance: Int, @JvmField val cookie: String, @JvmField val name: String)

enum class RoomType { PUBLIC, PRIVATE }

/** A joined chat room; key keys it in the registry and in the UI state. */
data class RoomInfo(@JvmField val key: String, @JvmField val name: String, @JvmField val type: RoomType) {

    /** "P" for a public room, "R" for a private one; RoomHistory files rooms under it. */
    @JvmField val group: String = if (type == RoomType.PUBLIC) "P" else "R"
}

data class SsiItem(
    @JvmField val name: String,
    @JvmField val groupId: Int,
    @JvmField val itemId: Int,
    @JvmField val type: Int,
    @JvmField val tlvs: Map<Int, ByteArray>,
)

data class SsiGroup(@JvmField val name: String, @JvmField val groupId: Int, @JvmField val memberIds: List<Int>)

data class PendingBuddyInsert(
    @JvmField val buddy: Buddy,
    @JvmField val resolvedGroup: SsiGroup,
    @JvmField val groupOrder: List<Int>,
    @JvmField val requestId: Long,
) {
    /**
     * Declared in the body, so it is not part of equals, hashCode or copy. It starts null.
     */
    @JvmField var orderRequestId: Long? = null
}

data class PendingGroupInsert(@JvmField val groupName: String, @JvmField val groupId: Int, @JvmField val rootOrder: List<Int>) {
    /**
     * Like PendingBuddyInsert's: outside equals and hashCode, and null until set.
     */
    @JvmField var orderRequestId: Long? = null
}

data class GroupInfo(@JvmField val name: String, @JvmField val id: Int)

data class Buddy(
    @JvmField val screenName: String,
    @JvmField val nickname: String?,
    @JvmField val groupName: String,
    @JvmField val online: Boolean,
    @JvmField val away: Boolean,
    @JvmField val idleMinutes: Int,
    @JvmField val warningLevel: Int,
    @JvmField val lastSeen: Long?,
    @JvmField val groupId: Int,
    @JvmField val itemId: Int,
) {
    /** A buddy as the server's list holds it, offline until its presence arrives. */
    constructor(screenName: String, nickname: String?, groupName: String, groupId: Int, itemId: Int) :
        this(screenName, nickname, groupName, false, false, 0, 0, null, groupId, itemId)

    companion object {
        /** A copy in which a set bit of mask keeps that field (0 screenName ... 7 lastSeen). */
        @JvmStatic
        fun copy(
            buddy: Buddy, screenName: String?, nickname: String?, groupName: String?, online: Boolean, away: Boolean,
            idleMinutes: Int, warningLevel: Int, lastSeen: Long?, mask: Int,
        ) = Buddy(
            if (mask and 1 != 0) buddy.screenName else screenName!!, if (mask and 2 != 0) buddy.nickname else nickname,
            if (mask and 4 != 0) buddy.groupName else groupName!!, if (mask and 8 != 0) buddy.online else online,
            if (mask and 16 != 0) buddy.away else away, if (mask and 32 != 0) buddy.idleMinutes else idleMinutes,
            if (mask and 64 != 0) buddy.warningLevel else warningLevel, if (mask and 128 != 0) buddy.lastSeen else lastSeen,
            buddy.groupId, buddy.itemId,
        )
    }
}

data class UserInfo(
    @JvmField val screenName: String,
    @JvmField val away: Boolean = false,
    @JvmField val idleMinutes: Int = 0,
    @JvmField val warningLevel: Int = 0,
    @JvmField val awayMessage: String = "",
    @JvmField val profile: String = "",
    @JvmField val capabilities: List<String> = emptyList(),
    @JvmField val userClass: Int = 0,
    @JvmField val onlineSince: Long? = null,
    @JvmField val memberSince: Long? = null,
    @JvmField val sessionLength: Long? = null,
    @JvmField val iconHash: String = "",
    @JvmField val rawTlvs: Map<Int, String> = emptyMap(),
    /** Blocked in this app; the buddy's profile in the state carries it. */
    @JvmField val blocked: Boolean = false,
) {
    companion object {
        /** A copy with a new warning level and block flag: bit 4 of mask keeps warningLevel, bit 8 blocked. */
        @JvmStatic
        fun copy(info: UserInfo, warningLevel: Int, blocked: Boolean, mask: Int) = info.copy(
            warningLevel = if (mask and 16 != 0) info.warningLevel else warningLevel,
            blocked = if (mask and 256 != 0) info.blocked else blocked,
        )
    }
}

class IconInfo(@JvmField val type: Int, @JvmField val flags: Int, @JvmField val hash: ByteArray)

data class IcbmError(@JvmField val channel: Int, @JvmField val code: Int, @JvmField val screenName: String)

class RendezvousMessage(
    @JvmField val screenName: String,
    @JvmField val cookie: ByteArray,
    @JvmField val status: Int,
    @JvmField val capability: String,
    @JvmField val tlvs: Map<Int, ByteArray>,
)

/**
 * Removes whitespace anywhere in the string, not only at the ends.
 */
fun String.removeWhitespace(): String = filterNot { it.isWhitespace() }

fun writeTlv(buffer: ByteBuffer, type: Int, data: ByteArray) = OscarClient.putTlv(buffer, type, data)

/** The TLVs from offset on, in order, as (type, value) pairs. */
fun parseTlvs(offset: Int, data: ByteArray): List<Pair<Int, ByteArray>> =
    OscarClient.parseTlvMap(offset, data).map { it.key to it.value }

/**
 * The user-info block at offset (bstr8 name, u16 warning level, u16 TLV count, TLVs): the screen
 * name and the offset just past the block, or null when no name is there.
 */
fun parseUserInfo(offset: Int, data: ByteArray): Pair<String, Int>? {
    if (offset >= data.size) return null
    // The name length is one unsigned byte, 0 to 255. A length byte of 5 at offset 0 gives a name
    // in bytes 1 to 5 and nameEnd 6.
    val nameEnd = offset + 1 + (data[offset].toInt() and 0xFF)
    // An empty name or one that runs past the end gives null, which ends parseUserList.
    if (nameEnd == offset + 1 || nameEnd > data.size) return null
    val name = String(data, offset + 1, nameEnd - offset - 1, Charsets.US_ASCII)
    // Without the 2-byte warning level and the 2-byte TLV count, the name is kept and the rest of
    // the data is taken as used.
    if (nameEnd + 4 > data.size) return name to data.size
    var end = nameEnd + 4
    // Each TLV is a 2-byte type, a 2-byte length and the value. An incomplete header stops the
    // advance, and an overlong value is clipped to the data. For example, with nameEnd 3, one TLV
    // of length 3 moves end from 7 to 14.
    repeat(OscarClient.readUint16(nameEnd + 2, data)) {
        if (end + 4 <= data.size) end = minOf(data.size, end + 4 + OscarClient.readUint16(end + 2, data))
    }
    return name to end
}

/** The screen names of a run of user-info blocks (the chat room join and leave notices). */
fun parseUserList(data: ByteArray): ArrayList<String> {
    val names = ArrayList<String>()
    var offset = 0
    while (true) {
        // next always lies past offset, so the loop ends. It stops at the first block with no name
        // and ignores the rest.
        val (name, next) = parseUserInfo(offset, data) ?: break
        names.add(name)
        offset = next
    }
    return names
}
