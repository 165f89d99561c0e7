/*
 * Reads frames for one chat room in a loop and turns recognised family/subtype pairs into room
 * events on the hub's event flow. Frames with any other pair are skipped. runSession keeps reading
 * until a read throws. After that the finally block disconnects the frames on every exit,
 * including the quiet exit on cancellation. close can end the session from outside by cancelling
 * the held job and disconnecting the same frames object that runSession reads. The companion
 * helper pulls the sender name and plain text out of a message payload.
 */
package unnamed

import java.net.SocketException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatConnection(
    val hub: SocketRegistry,
    val room: RoomInfo,
    transport: ServerRedirect,
) {
    val frames = OscarChatConnection(transport)
    /**
     * close cancels whichever job is held here and clears it, so a second close finds null and
     * cancels nothing.
     */
    var job: Job? = null

    /**
     * Cancels and drops the session job before closing the frames. With notifyClosed, listeners are
     * notified from the hub's scope, so close returns without waiting for them.
     */
    fun close(notifyClosed: Boolean) {
        job?.cancel(null)
        job = null
        frames.disconnect()
        if (notifyClosed) hub.scope.launch { hub.roomClosed(this@ChatConnection) }
    }

    suspend fun runSession() {
        try {
            try {
                while (true) {
                    // The loop has no other exit, so only an exception thrown by this read or by a
                    // handler ends the session.
                    val frameResult = frames.readSnac()
                    val payload = frameResult.data
                    val subtype = frameResult.subtype
                    val family = frameResult.family
                    // Frames matching this pair are discarded without emitting anything.
                    val isChatConnStats = family == 0x0e && subtype == 0x02
                    if (isChatConnStats) {
                        continue
                    } else {
                        val isRoomJoin = family == 0x0e && subtype == 0x03
                        if (isRoomJoin) {
                            val users = ArrayUtil.parseUserList(payload)
                            // An empty user list produces no event, here and for leaves.
                            if (users.isNotEmpty()) {
                                hub.events.emit(RoomMembersJoinedEvent(room.key, users))
                            }
                        } else {
                            val isRoomLeave = family == 0x0e && subtype == 0x04
                            if (isRoomLeave) {
                                val users = ArrayUtil.parseUserList(payload)
                                if (users.isNotEmpty()) {
                                    hub.events.emit(RoomMembersLeftEvent(room.key, users))
                                }
                            } else {
                                val isRoomMsg = family == 0x0e && subtype == 0x06
                                if (isRoomMsg) {
                                    // A null result, from a short payload or a missing tag, drops
                                    // the message silently.
                                    val parsed = parseHtmlMessage(payload)
                                    if (parsed != null) {
                                        hub.events.emit(
                                            RoomMessageEvent(room.key, parsed.first, parsed.second),
                                        )
                                    }
                                } else {
                                    val isChatErr = family == 0x0e && subtype == 0x01
                                    if (isChatErr) {
                                        // Without at least two bytes the code defaults to 0. For
                                        // example, flags 26 becomes "1a" before
                                        // StringUtils.formatHex.
                                        val flags = if (payload.size >= 2) ArrayUtil.readUInt16(0, payload) else 0
                                        hub.events.emit(
                                            RoomStatusEvent(
                                                room.name,
                                                "Chat error 0x" +
                                                    StringUtils.formatHex(flags.toString(16)),
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // A cancelled session ends quietly.
                if (e is CancellationException) return
                // Socket errors skip the status message but still unregister the connection and
                // emit the left event below.
                if (e !is SocketException) {
                    hub.events.emit(RoomStatusEvent(room.name, e.message ?: "Chat connection closed"))
                }
                // The two-argument remove deletes the entry only while the room key still maps to
                // this instance, so a newer connection for the room stays registered.
                hub.connections.remove(room.key, this)
                hub.events.emit(RoomLeftEvent(room.key))
            }
        } finally {
            frames.disconnect()
        }
    }

    companion object {
        @JvmStatic
        fun parseHtmlMessage(payload: ByteArray): Pair<String, String>? {
            // The TLV list starts at offset 0x0a, so a shorter payload has none to parse.
            if (payload.size < 0x0a) return null
            val tlvs = ArrayUtil.parseTlvs(0x0a, payload)
            // Each entry holds a numeric tag in first and its raw bytes in second.
            val senderTlv =
                tlvs.firstOrNull {
                    it.first ==
                        0x03
                } ?: return null
            val senderInfo = senderTlv.second ?: return null
            val sender =
                ArrayUtil.parseUserInfo(0, senderInfo) ?: return null
            // The result is null unless the sender info parses and carries a name.
            val name = sender.first ?: return null
            val messageTlv =
                tlvs.firstOrNull { it.first == 0x05 } ?: return null
            val messageData = messageTlv.second ?: return null
            // The message entry's bytes form a nested TLV list read from offset 0, and the text
            // sits under tag 0x01.
            val messageTlvs = ArrayUtil.parseTlvs(0, messageData)
            val textTlv =
                messageTlvs.firstOrNull { it.first == 0x01 } ?: return null
            val textData = textTlv.second ?: return null
            val raw = String(textData, Charsets.UTF_8).replace("\u0000", "")
            // Strip <HTML>...</HTML> and <BODY>...</BODY> wrappers.
            val noHtml =
                raw
                    .replace(
                        Regex(
                            "(?is)^\\s*<html(?:\\s[^>]*)?>\\s*",
                        ),
                        "",
                    ).replace(Regex("(?is)\\s*</html>\\s*$"), "")
            // Both patterns are anchored and case-insensitive, so only outer wrappers go, with any
            // attributes, and inner tags stay. For example, "<HTML><BODY>hi</BODY></HTML>" becomes
            // "<BODY>hi</BODY>" after the html step and then "hi".
            val unwrapped =
                noHtml
                    .replace(Regex("(?is)^\\s*<body(?:\\s[^>]*)?>\\s*"), "")
                    .replace(Regex("(?is)\\s*</body>\\s*$"), "")
                    .trim()
            return Pair<String, String>(name, unwrapped)
        }
    }
}
