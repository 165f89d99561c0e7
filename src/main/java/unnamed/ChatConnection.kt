package unnamed

import java.net.SocketException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatConnection(
    val hub: SocketRegistry,
    val config: RoomInfo,
    transport: ServerRedirect,
) {
    val frames = OscarChatConnection(transport)
    val connection get() = frames
    var job: Job? = null

    /**
     * Cancels and drops the session job before closing the frames. With nextOnline, listeners are
     * notified from the hub's scope, so close returns without waiting for them.
     */
    fun close(nextOnline: Boolean) {
        job?.let { j ->
            j.cancel(null)
        }
        job = null
        frames.close()
        if (nextOnline) hub.scope.launch { hub.roomClosed(this@ChatConnection) }
    }

    suspend fun runSession() {
        try {
            try {
                while (true) {
                    // Reads until a read throws; every exit leaves through the catch or the
                    // finally below.
                    val frameResult = frames.readFrame()
                    val payload = frameResult.data
                    val rest = frameResult.subtype
                    val master = frameResult.family
                    val isChatConnStats = master == 0x0e && rest == 0x02
                    // These frames are skipped without emitting any event.
                    if (isChatConnStats) {
                        continue
                    } else {
                        val isRoomJoin = master == 0x0e && rest == 0x03
                        if (isRoomJoin) {
                            val users = ArrayUtil.parseUserList(payload)
                            // A list that parses to no users emits nothing.
                            if (users.isNotEmpty()) {
                                hub.events.emit(RoomMembersJoinedEvent(config.id, users))
                            }
                        } else {
                            val isRoomLeave = master == 0x0e && rest == 0x04
                            if (isRoomLeave) {
                                val users = ArrayUtil.parseUserList(payload)
                                if (users.isNotEmpty()) {
                                    hub.events.emit(RoomMembersLeftEvent(config.id, users))
                                }
                            } else {
                                val isRoomMsg = master == 0x0e && rest == 0x06
                                if (isRoomMsg) {
                                    val parsed = parseHtmlMessage(payload)
                                    if (parsed != null) {
                                        hub.events.emit(
                                            RoomMessageEvent(config.id, parsed.first as String, parsed.second as String),
                                        )
                                    }
                                } else {
                                    val isChatErr = master == 0x0e && rest == 0x01
                                    if (isChatErr) {
                                        // A payload shorter than two bytes reports flags as 0.
                                        // Flags 0x0104 give the hex text "104" before formatHex.
                                        val flags = if (payload.size >= 2) ArrayUtil.readUInt16(0, payload) else 0
                                        hub.events.emit(
                                            RoomStatusEvent(
                                                config.name,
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
                // A socket failure closes the room without an error message. Other failures report
                // their message, or "Chat connection closed" when there is none.
                if (e !is SocketException) {
                    hub.events.emit(RoomStatusEvent(config.name, e.message ?: "Chat connection closed"))
                }
                // Passes this instance as well as the id when removing it from the registry.
                hub.connections.remove(config.id, this)
                hub.events.emit(RoomLeftEvent(config.id))
            }
        } finally {
            // Runs on every exit, including cancellation, so the frames are always closed.
            frames.close()
        }
    }

    companion object {
        @JvmStatic
        fun parseHtmlMessage(payload: ByteArray): Pair<String, String>? {
            // Parsing starts at offset 0x0a, so a shorter payload cannot hold any entries.
            if (payload.size < 0x0a) return null
            val ch = ArrayUtil.parseTlvs(0x0a, payload)
            // Each entry holds a numeric tag in first and its raw bytes in second.
            val sn =
                ch.firstOrNull {
                    (it.first as Number).toInt() ==
                        0x03
                } ?: return null
            // A missing tag 0x03, unreadable user info, or a missing tag 0x05 or inner tag 0x01
            // gives null, and the message is dropped.
            val sd = sn.second as ByteArray? ?: return null
            val n =
                ArrayUtil.parseUserInfo(0, sd) ?: return null
            val name = n.first as String? ?: return null
            val mo =
                ch.firstOrNull { (it.first as Number).toInt() == 0x05 } ?: return null
            val mcd = mo.second as ByteArray? ?: return null
            val mc = ArrayUtil.parseTlvs(0, mcd)
            val tn =
                mc.firstOrNull { (it.first as Number).toInt() == 0x01 } ?: return null
            val td = tn.second as ByteArray? ?: return null
            // NUL characters are removed before the wrappers are matched.
            val raw = String(td, Charsets.UTF_8).replace("\u0000", "")
            // Strip <HTML>...</HTML> and <BODY>...</BODY> wrappers.
            val noHtml =
                raw
                    .replace(
                        Regex(
                            "(?is)^\\s*<html(?:\\s[^>]*)?>\\s*",
                        ),
                        "",
                    ).replace(Regex("(?is)\\s*</html>\\s*$"), "")
            // Only the outermost leading and trailing tags go. "<HTML><BODY> hi <b>x</b>
            // </BODY></HTML>" becomes "hi <b>x</b>".
            val unwrapped =
                noHtml
                    .replace(Regex("(?is)^\\s*<body(?:\\s[^>]*)?>\\s*"), "")
                    .replace(Regex("(?is)\\s*</body>\\s*$"), "")
                    .trim()
                    .toString()
            return Pair<String, String>(name, unwrapped)
        }
    }
}
