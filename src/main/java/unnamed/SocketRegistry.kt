package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chat rooms of one OSCAR session. A join asks the BOS connection for the chat navigation
 * service, creates or finds the room there by name, then asks for the room's own service and keeps
 * a ChatConnection to it, keyed by room name.
 */
class SocketRegistry(
    val requestService: suspend (Int, ChatRoomInfo?) -> ServerRedirect,
    emitEvent: suspend (AimProtocolEvent) -> Unit,
    val log: (String) -> Unit,
) {
    /**
     * With a SupervisorJob, one room's failing session does not cancel the other rooms.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val connections = ConcurrentHashMap<String, ChatConnection>()

    val events = FlowCollector<AimProtocolEvent> { emitEvent(it) }

    suspend fun join(name: String, exchange: Int) = withContext(Dispatchers.IO) {
        log("CHAT: joining '$name' on exchange $exchange")
        // Family 0x0D is chat navigation; 0x0E below is the room's own chat service.
        val nav = OscarChatConnection(requestService(0x0D, null))
        val info = try {
            nav.connect()
            // A 10 s read timeout makes awaitRoomInfo fail rather than block forever when no reply
            // comes.
            nav.socket.soTimeout = 10_000
            nav.sendServiceRequest(0x0D)
            nav.sendSnac(0x0D, 0x08, buildCreateRoom(name, exchange))
            awaitRoomInfo(nav, name)
        } finally {
            nav.disconnect()
        }
        // Exchange 4 counts as public, every other exchange as private.
        val member = RoomInfo(info.name, info.name, if (exchange == 4) RoomType.PUBLIC else RoomType.PRIVATE)
        val connection = ChatConnection(this@SocketRegistry, member, requestService(0x0E, info))
        try {
            connection.frames.connect()
            connection.frames.sendServiceRequest(0x0E)
        } catch (throwable: Throwable) {
            // A failed connect or service request closes the half-open connection and rethrows;
            // the room is then never registered.
            connection.frames.disconnect()
            throw throwable
        }
        // A second join with the same key replaces the old connection and closes it.
        connections.put(member.key, connection)?.close(false)
        events.emit(RoomJoinedEvent(member))
        // The session starts only after RoomJoinedEvent was emitted.
        connection.job = scope.launch { connection.runSession() }
        log("CHAT: joined '${member.name}'")
    }

    /** Called once a room was closed from the app: the room is gone. */
    suspend fun roomClosed(connection: ChatConnection) {
        // The two-argument remove drops the entry only while it still maps to this connection, so
        // a newer join of the room is kept.
        connections.remove(connection.room.key, connection)
        events.emit(RoomLeftEvent(connection.room.key))
    }

    companion object {
        /** 0D/08: exchange, "create", instance 0xFFFF, detail 1, and the name, charset and language TLVs. */
        @JvmStatic
        fun buildCreateRoom(name: String, exchange: Int): ByteArray {
            // A UTF-16 char takes at most 4 UTF-8 bytes; 64 covers the fixed fields and the other
            // TLVs. A 10-char name gets 104 bytes.
            val buffer = ByteBuffer.allocate(name.length * 4 + 64).order(ByteOrder.BIG_ENDIAN)
            buffer.putShort(exchange.toShort())
            // A length byte of 6, then the ASCII text "create".
            buffer.put(6).put("create".toByteArray(Charsets.US_ASCII))
            // Instance 0xFFFF, detail 1, then the TLV count 3 for the three TLVs below.
            buffer.putShort(0xFFFF.toShort()).put(1).putShort(3)
            writeTlv(buffer, 0xD3, name.toByteArray(Charsets.UTF_8))
            writeTlv(buffer, 0xD6, "us-ascii".toByteArray(Charsets.US_ASCII))
            writeTlv(buffer, 0xD7, "en".toByteArray(Charsets.US_ASCII))
            // Only the bytes written are returned, not the whole buffer.
            return buffer.array().copyOf(buffer.position())
        }

        /** Reads the chat navigation replies up to the 0D/09 with the room's TLV 4; 0D/01 is an error. */
        @JvmStatic
        fun awaitRoomInfo(nav: OscarChatConnection, name: String): ChatRoomInfo {
            while (true) {
                val snac = nav.readSnac()
                // Replies of other families are read past.
                if (snac.family != 0x0D) continue
                if (snac.subtype == 0x01) {
                    // An error shorter than 2 bytes reports code 0.
                    val code = if (snac.data.size >= 2) OscarClient.readUint16(0, snac.data) else 0
                    throw IllegalStateException("Chat room refused (" + OscarClient.formatHexCode(code) + ")")
                }
                if (snac.subtype != 0x09) continue
                // A 0D/09 without TLV 4 is skipped and the loop reads on.
                val room = OscarClient.parseTlvMap(0, snac.data)[4] ?: continue
                // Layout: exchange (2), cookie length (1) at index 2, cookie, then instance (2),
                // detail (1), TLV count (2). Cookie length 5 gives cookieEnd 8 and TLVs from 13.
                val cookieEnd = if (room.size >= 3) 3 + (room[2].toInt() and 0xFF) else room.size
                // All 5 bytes after the cookie must be there; with fewer than 3 bytes cookieEnd
                // equals the size, so this throws.
                require(cookieEnd + 5 <= room.size) { "Short chat room info" }
                val cookie = String(room, 3, cookieEnd - 3, Charsets.UTF_8)
                val roomName = OscarClient.parseTlvMap(cookieEnd + 5, room)[0xD3]?.let { String(it, Charsets.UTF_8) }
                // The name in the reply wins; the requested name is used only when TLV 0xD3 is
                // absent.
                return ChatRoomInfo(OscarClient.readUint16(0, room), OscarClient.readUint16(cookieEnd, room), cookie, roomName ?: name)
            }
        }
    }
}
