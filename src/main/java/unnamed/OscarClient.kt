/*
 * Runs one client session of the OSCAR instant-messaging protocol over a TCP socket. It signs on
 * at an authorization host, then reconnects to the BOS host with the returned cookie and exchanges
 * FLAP frames carrying SNAC packets for presence, messages, buddy icons, chat rooms and the
 * server-stored (SSI) buddy list. login drives the handshake with blocking reads, then hands the
 * socket to readLoop, which decodes each frame and routes it through handleSnac, while
 * keepaliveLoop writes a channel 5 frame every 30 seconds; both loops stop once socket no longer
 * refers to the connection they were given. Requests are matched to replies by SNAC request id
 * through the pending maps, and multi-step SSI edits advance one status reply at a time. Results,
 * progress and failures are published as AimProtocolEvent values on the events flow, and the
 * companion holds the stateless wire encoders and decoders.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Holds one session at a time. login calls resetSession first, so a new sign-on tears down any
 * previous socket, jobs, chat rooms and waiting service requests before connecting again.
 */
class OscarClient(val logger: AppLogger) {

    /* ── Connection state ────────────────────────────────────── */

    @Volatile
    var socket: Socket? = null
    /**
     * The buffered streams belong to socket and are replaced or cleared together with it by
     * connect, closeSocket and disconnect; readFlapFrame and sendFlap throw IllegalStateException
     * when the stream they need is null, which callers treat as "not connected".
     */
    @Volatile
    var input: BufferedInputStream? = null
    @Volatile
    var output: BufferedOutputStream? = null

    // readLoopJob consumes BOS frames; keepaliveJob sends FLAP keepalives.
    var readLoopJob: Job? = null
    var keepaliveJob: Job? = null
    /**
     * Set to the wall-clock time of every fully read frame and once more when the BOS session goes
     * live; closeSocket sets it back to 0.
     */
    @Volatile
    var lastReceiveTime: Long = 0L
    /**
     * FLAP sequence number of the last frame written; sendFlap increments it before each write and
     * masks it to 16 bits, so after 65535 it wraps to 0, and connect and closeSocket reset it so
     * the first frame on a new socket carries 1.
     */
    var sequence = 0
    /**
     * True when the roster has a root group item; parseBuddyList sets it and a successful group
     * insert sets it, and it decides whether the root ORDER is sent as an SSI update (13/09) or an
     * insert (13/08).
     */
    @Volatile
    var rootGroupFound = false

    /**
     * SupervisorJob means a failing child such as the read loop or a refresh does not cancel its
     * siblings; Dispatchers.IO suits the blocking socket reads these coroutines make.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Replay is 0, so an event sent while no collector is subscribed is lost; the 64-slot extra
     * buffer lets tryEmit succeed without suspending until a slow collector falls 64 events
     * behind, after which tryEmit returns false and the event is dropped while emit suspends its
     * caller.
     */
    @JvmField
    val events = MutableSharedFlow<AimProtocolEvent>(extraBufferCapacity = 64)

    /**
     * Non-suspending publisher that reports whether the event was accepted, with the same
     * drop-on-full behaviour as tryEmit.
     */
    val eventSink: (AimProtocolEvent) -> Boolean = { events.tryEmit(it) }

    /**
     * Shared counter for SNAC request ids. sendSnac and requestServiceInfo increment it, while
     * addBuddy and removeBuddy only read it, and every one of these does so under the monitor of
     * this object so the value read is the one the next send will use.
     */
    var nextRequestId = 1

    // Service redirect requests waiting for a 1/5 reply, keyed by SNAC request id.
    val pendingServiceRequests =
        ConcurrentHashMap<Long, CompletableDeferred<ServerRedirect>>()

    /**
     * The registry gets three callbacks: one that asks this session for a service redirect, one
     * that publishes through the suspending emit, and publishStage for progress text. Its
     * connections map, keyed by room name, is what sendChatMessage and resetSession use.
     */
    @JvmField
    val chatRooms = SocketRegistry(
        { family: Int, roomInfo: ChatRoomInfo? -> requestServiceInfo(family, roomInfo) },
        { event: AimProtocolEvent -> events.emit(event) },
        ::publishStage
    )

    // Server SSI groups, keyed by group id.
    @JvmField
    val ssiGroups = ConcurrentHashMap<Int, SsiGroup>()

    // Maps SNAC request id -> PendingBuddyInsert
    val pendingBuddyInserts = ConcurrentHashMap<Long, PendingBuddyInsert>()

    // Maps SNAC request id -> a buddy being removed (its group's order without it)
    val pendingBuddyRemovals = ConcurrentHashMap<Long, PendingBuddyInsert>()

    // Maps SNAC request id -> PendingGroupInsert
    @JvmField
    val pendingGroupInserts = ConcurrentHashMap<Long, PendingGroupInsert>()
    /**
     * Top-level group ids in the order held by the root group's ORDER TLV; parseBuddyList rebuilds
     * it and a completed group insert replaces it with the new root order.
     */
    @Volatile
    @JvmField
    var groupOrder: List<Int> = emptyList()

    /* ── Connection lifecycle ────────────────────────────────── */

    fun closeSocket() {
        // Clears the shared fields before touching the old socket, so loops that compare socket
        // with their connection see the session as gone right away; no events are published here.
        val oldSocket = socket
        socket = null
        input = null
        output = null
        lastReceiveTime = 0L
        sequence = 0

        // Shutdown of input, shutdown of output and close each sit in their own try, so a failure
        // in one, for example on a socket that never connected, still lets the later steps run.
        if (oldSocket != null) {
            try {
                oldSocket.shutdownInput()
            } catch (_: Exception) {
            }
        }
        if (oldSocket != null) {
            try {
                oldSocket.shutdownOutput()
            } catch (_: Exception) {
            }
        }
        if (oldSocket != null) {
            try {
                oldSocket.close()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Builds and connects a fresh socket but does not close an earlier one; login calls
     * closeSocket first when it moves from the authorization host to the BOS host.
     */
    @Throws(SocketException::class)
    fun connect(host: String, port: Int) {
        val newSocket = Socket()
        try {
            newSocket.tcpNoDelay = true
            newSocket.keepAlive = true
            newSocket.reuseAddress = true
            // The 12-second read timeout bounds every blocking read made during login, where a
            // silent server would otherwise hang the sign-on; login sets it to 0 before starting
            // readLoop, so steady-state reads wait with no limit.
            newSocket.soTimeout = 12_000

            newSocket.connect(
                InetSocketAddress(host, port),
                10_000
            )
            val newInput = newSocket.getInputStream().buffered()
            val newOutput = newSocket.getOutputStream().buffered()

            // The fields are assigned only after both streams exist, so a half-opened socket is
            // never visible to sendFlap or readFlapFrame.
            socket = newSocket
            input = newInput
            output = newOutput
            sequence = 0
        } catch (throwable: Throwable) {
            // On any failure, including the 10-second connect timeout, the new socket is closed
            // and the exception is rethrown unchanged, leaving the fields as they were.
            try {
                newSocket.close()
            } catch (_: Throwable) {
            }
            throw throwable
        }
    }

    /**
     * Ends the session for one particular socket and reports it. Because the identity check clears
     * socket, a second call for the same connection, such as the one in readLoop's finally block,
     * returns at once, so DisconnectEvent is published at most once per socket.
     */
    suspend fun disconnect(
        connection: Socket,
        reason: String?
    ) {
        // Only the current socket may clear the session; a stale one is ignored.
        val disconnectable = synchronized(this) {
            if (socket !== connection)
                false
            else {
                socket = null
                input = null
                output = null
                true
            }
        }

        // A stale connection, for example from an earlier login that was already replaced, must
        // not close or announce the current session.
        if (!disconnectable)
            return

        try {
            connection.close()
        } catch (_: Throwable) {
        }

        // readLoop passes a reason only when it caught an error, so a plain sign-off or an end
        // through the finally block publishes DisconnectEvent without a stage message.
        if (reason != null) {
            publishStage(reason)
        }
        events.emit(DisconnectEvent)
    }

    /**
     * Every progress message goes both to the logger and to collectors as a StageEvent; the
     * tryEmit can drop the event when the buffer is full, while the log line is still written.
     */
    fun publishStage(message: String) {
        logger.i(message)
        events.tryEmit(StageEvent(message))
    }

    /**
     * The SSI add and remove flow reports each step twice, as a stage and as a notice, so the
     * steps are visible wherever either kind of event is shown.
     */
    fun logSsiDebug(message: String) {
        val formatted = "SSI ADD DEBUG: $message"
        publishStage(formatted)
        events.tryEmit(NoticeEvent(formatted))
    }

    // Stops the session jobs, closes chat rooms and the socket, and cancels
    // pending service requests.
    fun resetSession(emitDisconnection: Boolean) {
        // The jobs are cancelled before the socket is closed. The blocking read in readLoop only
        // ends when closeSocket shuts the socket down, and readLoop's own disconnect then finds
        // socket already null and does nothing.
        readLoopJob?.cancel()
        readLoopJob = null
        keepaliveJob?.cancel()
        keepaliveJob = null

        // The rooms are copied and the map is cleared before any room is closed, so closing cannot
        // work on a map that is being changed and nothing finds a room that is half torn down.
        val rooms = chatRooms.connections
        val snapshot = rooms.values.toList()
        rooms.clear()
        for (room in snapshot)
            room.close(false)

        closeSocket()

        // Cancelling the deferreds makes any requestServiceInfo still waiting fail with a
        // CancellationException instead of running into its 10-second timeout.
        for (request in pendingServiceRequests.values) {
            request.cancel()
        }
        pendingServiceRequests.clear()

        if (emitDisconnection)
            events.tryEmit(DisconnectEvent)
    }

    /* ── FLAP/SNAC transport ─────────────────────────────────── */

    // Reads one FLAP frame; both reads loop because read may return a partial count.
    fun readFlapFrame(): FlapFrame {
        // The 6-byte header holds the 0x2A marker, the channel byte, a 16-bit sequence at 2 to 3
        // and a 16-bit payload length at 4 to 5; the sequence is not checked.
        val currentInput = input ?: throw IllegalStateException("Socket is not connected")

        val header = ByteArray(6)
        var headerOffset = 0
        while (headerOffset < 6) {
            val bytesRead = currentInput.read(
                header,
                headerOffset,
                6 - headerOffset
            )
            if (bytesRead < 0) {
                throw IllegalStateException("Connection closed")
            }
            headerOffset += bytesRead
        }

        // A wrong marker means the byte stream is out of step, and the require throws
        // IllegalArgumentException, which readLoop treats as a lost connection.
        require((header[0].toInt() and 0xFF) == 0x2A) { "Invalid FLAP marker" }

        val channel = header[1].toInt() and 0xFF
        // Example: header bytes 2A 02 00 07 01 F4 give channel 2 and a payload length of 0x01F4,
        // so 500 bytes are read next; a length of 0 gives an empty payload and the loop below does
        // not run.
        val length = readUint16(4, header)

        val payload = ByteArray(length)
        var payloadOffset = 0
        while (payloadOffset < length) {
            val bytesRead = currentInput.read(
                payload,
                payloadOffset,
                length - payloadOffset
            )
            if (bytesRead < 0) {
                throw IllegalStateException("Connection closed")
            }
            payloadOffset += bytesRead
        }

        // The timestamp counts only complete frames, and a ServerTimeEvent carrying it goes out
        // for every frame, keepalive replies included.
        lastReceiveTime = System.currentTimeMillis()
        events.tryEmit(ServerTimeEvent(lastReceiveTime))

        return FlapFrame(channel, payload)
    }

    /**
     * Runs on the scope until the socket changes, the server signs off, the read fails or the job
     * is cancelled. Every exit passes through disconnect, whose identity check keeps the error
     * path and the finally path from both publishing DisconnectEvent.
     */
    suspend fun readLoop(connection: Socket) {
        try {
            try {
                // The condition is checked only between frames, since readFlapFrame blocks with no
                // timeout once login has set soTimeout to 0; closing the socket is what wakes the
                // read.
                while (socket === connection && !connection.isClosed) {
                    val frame = readFlapFrame()

                    when (frame.channel) {
                        0x02 -> {
                            val snac = parseSnac(frame.payload)
                            events.tryEmit(
                                SnacLogEvent("IN", snac.family, snac.subtype, snac.payload.size)
                            )
                            handleSnac(snac)
                        }

                        // A channel 4 frame ends the loop without an error, so only the finally
                        // block's disconnect with a null reason runs; frames on any channel other
                        // than 2 and 4 are read and dropped.
                        0x04 -> {
                            publishStage("SIGNOFF: server closed this OSCAR session")
                            break
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation must propagate so the job completes as cancelled; any other
                // throwable, including a malformed SNAC that makes parseSnac or a handler throw,
                // ends the session with a reconnect message.
                if (throwable is CancellationException)
                    throw throwable

                val reason =
                    if (throwable is SocketException)
                        "NETWORK: socket dropped \u2014 reconnecting"
                    else
                        "NETWORK: connection lost \u2014 reconnecting"
                // A SocketException here usually comes from resetSession or closeSocket shutting
                // the socket down, but then socket no longer matches the connection and disconnect
                // publishes nothing.
                disconnect(connection, reason)
            }
        } finally {
            disconnect(connection, null)
        }
    }

    /**
     * Used only during sign-on, while soTimeout is still 12 seconds. Frames that are not SNAC 1/3
     * are skipped, and after 12 frames without it the method gives up, so the limit counts frames
     * rather than time.
     */
    fun awaitHostOnlineSnac(): SnacPacket {
        repeat(12) {
            val frame = readFlapFrame()

            when (frame.channel) {
                0x04 -> throw IllegalStateException("Server sent FLAP SIGNOFF")

                0x02 -> {
                    val snac = parseSnac(frame.payload)

                    if (
                        snac.family == 0x0001 &&
                        snac.subtype == 0x0003
                    ) {
                        return snac
                    }
                }
            }
        }

        // formatHexCode does not pad, so the message names the SNAC as "0x1/0x3".
        throw IllegalStateException("Timed out waiting for SNAC " + formatHexCode(1) + "/" + formatHexCode(3))
    }

    // Sends a 1/4 service request and waits up to ten seconds for the matching 1/5 redirect.
    suspend fun requestServiceInfo(
        family: Int,
        roomInfo: ChatRoomInfo?
    ): ServerRedirect {
        // Payload is the requested family, plus a TLV 1 for family 0x000E: exchange (2 bytes),
        // cookie length (1 byte), cookie bytes and instance (2 bytes). Example: a 10-byte cookie
        // gives a 15-byte TLV value. The 512-byte buffer bounds the cookie that fits.
        val payload = ByteBuffer.allocate(512)
            .order(ByteOrder.BIG_ENDIAN)

        payload.putShort(family.toShort())

        // For every other family, or when roomInfo is null, the request carries only the 2-byte
        // family.
        if (family == 0x000E && roomInfo != null) {
            val cookieBytes = roomInfo.cookie.toByteArray(Charsets.UTF_8)
            val cookieData = ByteBuffer.allocate(cookieBytes.size + 5)
                .order(ByteOrder.BIG_ENDIAN)

            cookieData.putShort(roomInfo.exchange.toShort())
            val encodedCookie = roomInfo.cookie.toByteArray(Charsets.UTF_8)
            cookieData.put(encodedCookie.size.toByte())
            cookieData.put(encodedCookie)
            cookieData.putShort(roomInfo.instance.toShort())

            putTlv(payload, 0x0001, cookieData.array().copyOf(cookieData.position()))
        }

        val responseSignal = CompletableDeferred<ServerRedirect>()

        // The request is framed by hand rather than through sendSnac, so no SnacLogEvent is
        // published for it, but it draws its id from the same counter under the same lock.
        val payloadBytes = payload.array()
            .copyOf(payload.position())

        // The request is registered before it is sent so an early reply is not missed.
        val requestId = synchronized(this) {
            val id = (nextRequestId++).toLong() and 0xFFFFFFFFL
            pendingServiceRequests[id] = responseSignal
            sendFlap(
                2,
                ByteBuffer.allocate(payloadBytes.size + 10)
                    .order(ByteOrder.BIG_ENDIAN)
                    .putShort(0x0001)
                    .putShort(0x0004)
                    .putShort(0)
                    .putInt(id.toInt())
                    .put(payloadBytes)
                    .array()
            )
            id
        }

        // A 1/5 reply completes the deferred and a 1/1 error fails it, both in handleSnac; a
        // timeout throws TimeoutCancellationException to the caller. The finally block removes the
        // entry in every case so a late reply finds nothing.
        try {
            return withTimeout(10_000L) {
                responseSignal.await()
            }
        } finally {
            pendingServiceRequests.remove(requestId)
        }
    }

    /**
     * Sends an info request (2/5) whose payload is a 2-byte request type, a length byte and the
     * screen name with spaces removed; the reply arrives as SNAC 2/6 and handleSnac turns it into
     * a ProfileEvent.
     */
    fun requestUserInfo(screenName: String) {
        val normalizedName = screenName.replace(" ", "")

        if (normalizedName.isBlank()) {
            return
        }

        try {
            val nameBytes = normalizedName.toByteArray(Charsets.US_ASCII)

            val clientInfoRequest = ByteBuffer.allocate(nameBytes.size + 3)
                .order(ByteOrder.BIG_ENDIAN)

            // Example: "Some One" becomes "SomeOne", giving 00 03, then 07, then the 7 ASCII
            // bytes, 10 bytes in all.
            clientInfoRequest.putShort(0x0003)
            clientInfoRequest.put(nameBytes.size.toByte())
            clientInfoRequest.put(nameBytes)

            sendSnac(
                0x0002,
                0x0005,
                clientInfoRequest.array().copyOf(clientInfoRequest.position())
            )
        } catch (throwable: Throwable) {
            // Failures, such as no connection, become an ErrorEvent instead of an exception, so
            // callers never see this method throw.
            events.tryEmit(
                ErrorEvent(throwable.message ?: "Failed to request user info")
            )
        }
    }

    /**
     * Frames a SNAC as a 10-byte header (family, subtype, flags 0, request id) followed by the
     * payload, and returns the id so callers can key a pending map by it; being synchronized on
     * this, id allocation and the write form one step.
     */
    @Synchronized
    fun sendSnac(
        family: Int,
        subtype: Int,
        payload: ByteArray
    ): Long {
        // Request ids are unsigned 32-bit values.
        val requestId = (nextRequestId++).toLong() and 0xFFFFFFFFL

        sendFlap(
            2,
            ByteBuffer.allocate(payload.size + 10)
                .order(ByteOrder.BIG_ENDIAN)
                .putShort(family.toShort())
                .putShort(subtype.toShort())
                .putShort(0)
                .putInt(requestId.toInt())
                .put(payload)
                .array()
        )

        events.tryEmit(
            SnacLogEvent("OUT", family, subtype, payload.size)
        )

        return requestId
    }

    /**
     * Writes header and payload and then flushes, all under the monitor of this object, so frames
     * from the read, keepalive and caller threads never interleave and sequence numbers go out in
     * order.
     */
    @Synchronized
    fun sendFlap(
        channel: Int,
        payload: ByteArray
    ) {
        val currentOutput = output ?: throw IllegalStateException("Socket is not connected")

        // Example: after 65535 the mask gives 0, so the next header carries sequence 0.
        sequence = (sequence + 1) and 0xFFFF

        // The header mirrors the one readFlapFrame parses: marker 0x2A, channel, 16-bit sequence,
        // 16-bit payload length, all big-endian.
        currentOutput.write(
            ByteBuffer.allocate(6)
                .order(ByteOrder.BIG_ENDIAN)
                .put(0x2A.toByte())
                .put(channel.toByte())
                .putShort(sequence.toShort())
                .putShort(payload.size.toShort())
                .array()
        )
        currentOutput.write(payload)
        currentOutput.flush()
    }

    /* ── Chat rooms ──────────────────────────────────────────── */

    fun sendChatMessage(roomName: String, message: String) {
        // Blank text is ignored without error, while an unknown room name throws
        // IllegalStateException to the caller.
        if (message.isBlank()) return
        val room = chatRooms.connections[roomName]
            ?: throw IllegalStateException("Chat room is not connected")

        val textBytes = message.toByteArray(Charsets.UTF_8)
        // Room for each line break growing into "<BR>" and the HTML around the text.
        val messageTlvs = ByteBuffer.allocate(textBytes.size * 4 + 256)
            .order(ByteOrder.BIG_ENDIAN)
        // TLV 2 names the charset and TLV 3 the language, and both come before the HTML text in
        // TLV 1.
        writeTlv(messageTlvs, 2, "utf-8".toByteArray(Charsets.US_ASCII))
        writeTlv(messageTlvs, 3, "en".toByteArray(Charsets.US_ASCII))

        val normalizedText = message.replace("\r\n", "\n")
            .replace("\r", "\n")
            .replace("\n", "<BR>")
        writeTlv(
            messageTlvs,
            1,
            ("<HTML><BODY>" + normalizedText + "</BODY></HTML>").toByteArray(Charsets.UTF_8)
        )
        val messageData = messageTlvs.array().copyOf(messageTlvs.position())

        // The 64 spare bytes cover the 8-byte cookie, the 2-byte channel and the headers of TLVs 5
        // and 6 written by writeTlv.
        val frame = ByteBuffer.allocate(messageData.size + 64)
            .order(ByteOrder.BIG_ENDIAN)
        // System.nanoTime supplies the 8-byte message cookie, the same source sendInstantMessage
        // uses for its ICBM cookie.
        frame.putLong(System.nanoTime())
        frame.putShort(3)
        writeTlv(frame, 5, messageData)
        writeTlv(frame, 6, ByteArray(0))

        // The SNAC goes over the room's own connection (family 14, subtype 5), not over the BOS
        // socket.
        room.frames.sendSnac(14, 5, frame.array().copyOf(frame.position()))
    }

    /**
     * Trims the name and rejects a blank one before the registry joins; the registry gets 5 for a
     * private room and 4 otherwise, and the value of the run block, whatever join returns, is this
     * method's result.
     */
    suspend fun joinChatRoom(
        roomName: String,
        privateRoom: Boolean
    ) = run {
        val normalizedRoomName = roomName.trim()

        require(normalizedRoomName.isNotBlank()) { "Chat room name is required" }

        chatRooms.join(normalizedRoomName, if (privateRoom) 5 else 4)
    }

    /* ── SNAC dispatch ───────────────────────────────────────── */

    suspend fun handleSnac(snac: SnacPacket) {
        // Routes one SNAC by family and subtype. Unknown pairs are ignored, events go out with the
        // suspending emit so a full event buffer slows the read loop, and any exception thrown
        // here ends the session through readLoop.
        val payload = snac.payload
        when (snac.family) {
            0x0001 -> {
                when (snac.subtype) {
                    // A 1/1 error for a service request fails its waiting deferred; an id that
                    // matches nothing is ignored.
                    0x0001 -> {
                        pendingServiceRequests.remove(snac.requestId)
                            ?.completeExceptionally(
                                IllegalStateException("OSCAR service request failed")
                            )
                    }

                    // When parseServerRedirect returns null, the waiting request stays pending and
                    // ends through its own 10-second timeout.
                    0x0005 -> {
                        val redirect = parseServerRedirect(payload)
                        if (redirect != null) {
                            pendingServiceRequests.remove(snac.requestId)?.complete(redirect)
                        }
                    }

                    0x0018 -> {
                        publishStage("SNAC: service versions accepted")
                    }
                }
            }

            0x0002 -> {
                // Only 2/6 is handled; parseUserInfo returns null for an empty payload or a
                // zero-length name, and then no event goes out.
                if (snac.subtype == 0x0006) {
                    val userInfo = parseUserInfo(payload)
                    if (userInfo != null) {
                        events.emit(ProfileEvent(userInfo))
                    }
                }
            }

            0x0003 -> {
                when (snac.subtype) {
                    0x0003 -> {
                        publishStage("PRESENCE: buddy rights accepted")
                    }

                    // Buddy arrived
                    0x000B -> {
                        var status: PresenceEvent? = null
                        if (payload.isNotEmpty()) {
                            // Layout: name length (1 byte), name, warning level (2), TLV count
                            // (2), TLVs. Example: for "bob" nameEnd is 4, the warning is at 4 to
                            // 5, the count at 6 to 7 and the first TLV at 8, which is nameLength +
                            // 5.
                            val nameLength = payload[0].toInt() and 0xFF
                            val nameEnd = nameLength + 1
                            if (payload.size >= nameEnd) {
                                val screenName = String(payload.copyOfRange(1, nameEnd), Charsets.US_ASCII)
                                var offset = nameLength + 5
                                var warningLevel = 0
                                var away = false
                                var icon: IconInfo? = null
                                var idleMinutes = 0
                                // If the payload ends before the TLV count, the buddy is still
                                // reported online, with zero idle, not away and warning 0.
                                if (offset <= payload.size) {
                                    warningLevel = readUint16(nameEnd, payload)
                                    val tlvCount = readUint16(nameLength + 3, payload)
                                    repeat(tlvCount) {
                                        // Each TLV is type (2), length (2), value; when a declared
                                        // length runs past the payload, the value is skipped and
                                        // offset is set back to its start, so the next pass reads
                                        // from there.
                                        val valueStart = offset + 4
                                        if (valueStart <= payload.size) {
                                            val type = readUint16(offset, payload)
                                            offset = readUint16(offset + 2, payload) + valueStart
                                            if (offset <= payload.size) {
                                                val value = payload.copyOfRange(valueStart, offset)
                                                when (type) {
                                                    1 -> if (value.size >= 2) {
                                                        // Bit 0x20 of the user class in TLV 1 marks the
                                                        // buddy as away; TLV 4 carries idle minutes and TLV
                                                        // 29 the icon entries parsed by parseIconInfo.
                                                        away = (readUint16(0, value) and 0x20) != 0
                                                    }

                                                    4 -> if (value.size >= 2) {
                                                        idleMinutes = readUint16(0, value)
                                                    }

                                                    29 -> icon = parseIconInfo(value)
                                                }
                                            } else {
                                                offset = valueStart
                                            }
                                        }
                                    }
                                }
                                // The icon hash event is sent before the presence event and with
                                // tryEmit, so it can be dropped under load while the presence
                                // event waits for room.
                                if (icon != null) {
                                    events.tryEmit(BuddyIconHashEvent(screenName, icon))
                                }
                                status = PresenceEvent(screenName, true, idleMinutes, away, warningLevel)
                            }
                        }
                        if (status != null) {
                            events.emit(status)
                        }
                    }

                    // Buddy departed
                    0x000C -> {
                        // Departure carries only the name, so the event has online false and every
                        // other field at zero or false.
                        var status: PresenceEvent? = null
                        if (payload.isNotEmpty()) {
                            val nameLength = payload[0].toInt() and 0xFF
                            val nameEnd = nameLength + 1
                            if (payload.size >= nameEnd) {
                                val screenName = String(payload.copyOfRange(1, nameEnd), Charsets.US_ASCII)
                                status = PresenceEvent(screenName, false, 0, false, 0)
                            }
                        }
                        if (status != null) {
                            events.emit(status)
                        }
                    }
                }
            }

            0x0004 -> {
                when (snac.subtype) {
                    0x0001 -> {
                        // Example: a payload starting 00 04 gives "ICBM server error 0x4"; one
                        // shorter than 2 bytes gives "unknown". The empty name in the status event
                        // ties the error to no recipient.
                        val code = if (payload.size >= 2) readUint16(0, payload) else -1
                        val text = "ICBM server error " + (if (code >= 0) formatHexCode(code) else "unknown")
                        events.emit(MessageStatusEvent("", "SERVER ERROR: $text"))
                        events.emit(ErrorEvent(text))
                    }

                    0x0005 -> {
                        publishStage("ICBM: channel 1 ready")
                    }

                    // Incoming message
                    0x0007 -> {
                        // Bytes 0 to 7 are the message cookie and 8 to 9 the ICBM channel; channel
                        // 2 carries rendezvous messages and always returns after handling, while
                        // everything else goes to the channel 1 text parser below.
                        val channel = if (payload.size >= 10) readUint16(8, payload) else -1
                        if (channel == 2) {
                            val message = parseRendezvous(payload)
                            var event: AimProtocolEvent? = null
                            // Only the chat-invitation capability is examined here. Status 0 is an
                            // invitation, 1 a decline and 2 an acceptance, each echoing the
                            // rendezvous cookie so the caller can match it.
                            if (message != null &&
                                message.capability.equals("748F2420-6287-11D1-8222-444553540000", ignoreCase = true)
                            ) {
                                event = when (message.status) {
                                    0 -> {
                                        // TLV 10001 layout: exchange (2), name length (1), name,
                                        // instance (2), cookie length (1), cookie. Example: a
                                        // 4-byte name gives nameEnd 7, the instance at 7 to 8, the
                                        // cookie length at 9 (nameLength + 5) and the cookie from
                                        // 10 (nameLength + 6).
                                        val inviteData = message.tlvs[10001]
                                        if (inviteData != null) {
                                            var roomInfo: ChatRoomInfo? = null
                                            // The invitation is dropped, with no event, when TLV
                                            // 10001 is missing, shorter than 6 bytes, or the room
                                            // name or cookie runs past its end.
                                            if (inviteData.size >= 6) {
                                                val exchange = readUint16(0, inviteData)
                                                val nameLength = inviteData[2].toInt() and 0xFF
                                                val nameEnd = 3 + nameLength
                                                val cookieStart = nameLength + 6
                                                if (cookieStart <= inviteData.size) {
                                                    val name = String(inviteData.copyOfRange(3, nameEnd), Charsets.UTF_8)
                                                    val instance = readUint16(nameEnd, inviteData)
                                                    val cookieEnd = (inviteData[nameLength + 5].toInt() and 0xFF) + cookieStart
                                                    if (cookieEnd <= inviteData.size) {
                                                        val cookie = String(
                                                            inviteData.copyOfRange(cookieStart, cookieEnd),
                                                            Charsets.UTF_8
                                                        )
                                                        roomInfo = ChatRoomInfo(exchange, instance, cookie, name)
                                                    }
                                                }
                                            }
                                            if (roomInfo != null) {
                                                // TLV 12 carries the invitation text as UTF-8 and
                                                // may be absent, which gives an empty string.
                                                val inviteText = message.tlvs[12]
                                                    ?.let { String(it, Charsets.UTF_8) } ?: ""
                                                ChatInviteEvent(
                                                    message.screenName,
                                                    message.cookie,
                                                    roomInfo.name,
                                                    roomInfo.exchange,
                                                    roomInfo.cookie,
                                                    roomInfo.instance,
                                                    inviteText
                                                )
                                            } else {
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                    }

                                    1 -> InviteDeclinedEvent(message.screenName, message.cookie)
                                    2 -> InviteAcceptedEvent(message.screenName, message.cookie)
                                    else -> null
                                }
                            }
                            // When the chat path produced nothing, the payload is parsed again to
                            // check for the second capability; only a status 0 message with TLV
                            // 10001 becomes a RealtimeTextEvent, whose text is that TLV read as
                            // UTF-8.
                            if (event == null) {
                                val other = parseRendezvous(payload)
                                if (other != null &&
                                    other.capability.equals("0946010B-4C7F-11D1-8222-444553540000", ignoreCase = true) &&
                                    other.status == 0
                                ) {
                                    val data = other.tlvs[10001]
                                    if (data != null) {
                                        event = RealtimeTextEvent(other.screenName, String(data, Charsets.UTF_8))
                                    }
                                }
                            }
                            if (event != null) {
                                events.emit(event)
                            }
                            // Channel 2 never reaches the channel 1 parser, even when no event was
                            // produced.
                            return
                        }

                        val incoming: Pair<String, String>? = run parse@{
                            // The channel 1 layout matches the rendezvous header: cookie (8),
                            // channel (2), name length at 10, name from 11, warning (2), TLV count
                            // at nameLength + 13, TLVs from nameLength + 15. Example: for "amy"
                            // the count is at 16 and the TLVs start at 18.
                            if (payload.size >= 11 && readUint16(8, payload) == 1) {
                                val nameLength = payload[10].toInt() and 0xFF
                                val nameEnd = 11 + nameLength
                                if (nameEnd <= payload.size) {
                                    val sender = String(payload.copyOfRange(11, nameEnd), Charsets.US_ASCII)
                                    var offset = nameLength + 15
                                    if (offset <= payload.size) {
                                        val tlvCount = readUint16(nameLength + 13, payload)
                                        repeat(tlvCount) {
                                            val valueStart = offset + 4
                                            if (valueStart <= payload.size) {
                                                // These sender TLVs are only stepped over; the
                                                // message TLVs that follow them start where offset
                                                // ends.
                                                offset = readUint16(offset + 2, payload) + valueStart
                                                if (offset > payload.size) {
                                                    offset = valueStart
                                                }
                                            }
                                        }
                                        // TLV 2 holds the fragment list. With no TLV 2, or no text
                                        // fragment inside it, incoming stays null and no event is
                                        // published.
                                        val messageData =
                                            parseTlvMap(0, payload.copyOfRange(offset, payload.size))[2]
                                        if (messageData != null) {
                                            // Each fragment is id (2 bytes), length (2), data; the
                                            // loop stops at the first fragment whose header or
                                            // data would run past the end.
                                            var fragmentOffset = 0
                                            while (true) {
                                                val fragmentStart = fragmentOffset + 4
                                                if (fragmentStart > messageData.size) break
                                                // Example: bytes 05 01 00 03 01 01 02 are the
                                                // capability fragment with id 0x0501, 3 bytes long,
                                                // so it is skipped; the next one with id 0x0101
                                                // (257) is taken as the text.
                                                val fragmentId = readUint16(fragmentOffset, messageData)
                                                fragmentOffset = readUint16(fragmentOffset + 2, messageData) + fragmentStart
                                                if (fragmentOffset > messageData.size) break
                                                val fragment = messageData.copyOfRange(fragmentStart, fragmentOffset)
                                                // 0x0101 is the message text fragment
                                                if (fragmentId != 257 || fragment.size < 4) continue
                                                val charset = readUint16(0, fragment)
                                                val textBytes = fragment.copyOfRange(4, fragment.size)
                                                // The text fragment starts with a 2-byte charset and
                                                // a 2-byte subset: 2 decodes as UTF-16BE, 3 as
                                                // ISO-8859-1, and 0 or anything else as UTF-8, which
                                                // also reads the plain ASCII that buildIcbmMessage
                                                // sends with charset 0.
                                                val text = when (charset) {
                                                    2 -> String(textBytes, Charsets.UTF_16BE)
                                                    3 -> String(textBytes, Charsets.ISO_8859_1)
                                                    else -> String(textBytes, Charsets.UTF_8)
                                                }
                                                return@parse sender to stripHtml(text)
                                            }
                                        }
                                    }
                                }
                            }
                            null
                        }
                        if (incoming != null) {
                            events.emit(IncomingMessageEvent(incoming.first, incoming.second))
                        }
                    }

                    0x0009 -> {
                        // A payload shorter than 2 bytes reports code 0; the empty name means the
                        // warning is not tied to a sender here.
                        val code = if (payload.size >= 2) readUint16(0, payload) else 0
                        events.emit(WarnEvent("", code))
                    }

                    0x000B -> {
                        var icbmError: IcbmError? = null
                        // The layout is cookie (8), channel (2), name length, name, then the
                        // 2-byte error code right after the name; nameLength + 13 is the smallest
                        // payload that still holds that code.
                        if (payload.size >= 13) {
                            val channel = readUint16(8, payload)
                            val nameLength = payload[10].toInt() and 0xFF
                            val nameEnd = 11 + nameLength
                            if (nameLength + 13 <= payload.size) {
                                val screenName = String(payload.copyOfRange(11, nameEnd), Charsets.US_ASCII)
                                val code = readUint16(nameEnd, payload)
                                icbmError = IcbmError(channel, code, screenName)
                            }
                        }
                        if (icbmError != null) {
                            val screenName = icbmError.screenName
                            val code = icbmError.code
                            // A rejected rendezvous on channel 2 only becomes a stage message,
                            // while a rejected channel 1 IM is reported against its recipient as a
                            // server error.
                            if (icbmError.channel == 2) {
                                publishStage("Optional ICBM rendezvous to " + screenName + " rejected (" + formatHexCode(code) + ")")
                            } else {
                                val text = "IM to " + screenName + " failed (" + formatHexCode(code) + ")"
                                events.emit(MessageStatusEvent(icbmError.screenName, "SERVER ERROR: $text"))
                            }
                        }
                    }

                    0x000C -> {
                        var screenName: String? = null
                        // The server ACK has the same cookie, channel and name prefix; only the
                        // name is used, and it is matched to an IM by name alone, not by cookie.
                        if (payload.size >= 11) {
                            val nameEnd = 11 + (payload[10].toInt() and 0xFF)
                            if (nameEnd <= payload.size) {
                                screenName = String(payload.copyOfRange(11, nameEnd), Charsets.US_ASCII)
                            }
                        }
                        if (screenName != null) {
                            publishStage("IM: server ACK for $screenName")
                            events.emit(MessageStatusEvent(screenName, "SERVER ACK"))
                        }
                    }

                    // Typing notification
                    0x0014 -> {
                        var typing: Pair<String, Int>? = null
                        if (payload.size >= 13) {
                            val nameLength = payload[10].toInt() and 0xFF
                            val nameEnd = 11 + nameLength
                            // The state is the 2 bytes after the name; values other than 1 and 2
                            // are reported as 0, the same mapping buildTypingNotification uses
                            // when sending.
                            if (nameLength + 13 <= payload.size) {
                                val screenName = String(payload.copyOfRange(11, nameEnd), Charsets.US_ASCII)
                                val state = when (readUint16(nameEnd, payload)) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                typing = screenName to state
                            }
                        }
                        if (typing != null) {
                            events.emit(TypingEvent(typing.first, typing.second))
                        }
                    }
                }
            }

            0x0010 -> {
                when (snac.subtype) {
                    0x0001 -> {
                        publishStage("BART: server returned a buddy-icon error")
                    }

                    // Icon upload reply
                    0x0003 -> {
                        var icon: IconInfo? = null
                        // The reply is accepted only when its first byte is 0. Then come the type
                        // (2 bytes), a flags byte, a hash length byte and the hash. Example: a
                        // 16-byte hash gives hashEnd 21.
                        if (payload.size >= 5 && (payload[0].toInt() and 0xFF) == 0) {
                            val type = readUint16(1, payload)
                            val flags = payload[3].toInt() and 0xFF
                            val hashEnd = (payload[4].toInt() and 0xFF) + 5
                            if (hashEnd <= payload.size) {
                                icon = IconInfo(type, flags, payload.copyOfRange(5, hashEnd))
                            }
                        }
                        if (icon != null) {
                            val hash = icon.hash
                            // The server's hash is written back as a TLV 29 entry (type, flags,
                            // length, hash) in a 1/30 SNAC, the same SNAC setAwayMessage sends.
                            // Example: a 16-byte hash gives a 20-byte entry and a 24-byte SNAC
                            // payload.
                            val iconData = ByteBuffer.allocate(hash.size + 4)
                                .order(ByteOrder.BIG_ENDIAN)
                                .putShort(icon.type.toShort())
                                .put(icon.flags.toByte())
                                .put(hash.size.toByte())
                                .put(hash)
                                .array()
                            val update = ByteBuffer.allocate(iconData.size + 4).order(ByteOrder.BIG_ENDIAN)
                            putTlv(update, 29, iconData)
                            // sendSnac runs on the read-loop thread here; if the write fails, the
                            // exception ends the session through readLoop and IconUploadedEvent is
                            // not published.
                            sendSnac(1, 30, update.array().copyOf(update.position()))
                            events.emit(IconUploadedEvent(icon))
                        }
                    }

                    // Icon data reply
                    0x0005 -> {
                        var iconData: Pair<String, ByteArray>? = null
                        if (payload.isNotEmpty()) {
                            val nameLength = payload[0].toInt() and 0xFF
                            if (nameLength != 0) {
                                val nameEnd = 1 + nameLength
                                // Layout: name length, name, type (2), flags (1), hash length at
                                // nameLength + 4, hash, data length (2), data. Example: a 3-byte
                                // name and a 16-byte hash give hashEnd 24, the data length at 24
                                // to 25 and the data from 26.
                                if (nameLength + 7 <= payload.size) {
                                    val screenName = String(payload.copyOfRange(1, nameEnd), Charsets.US_ASCII)
                                    val type = readUint16(nameEnd, payload)
                                    val hashLength = payload[nameLength + 4].toInt() and 0xFF
                                    val hashEnd = nameLength + 5 + hashLength
                                    val dataStart = hashEnd + 2
                                    if (dataStart <= payload.size) {
                                        val dataLength = readUint16(hashEnd, payload)
                                        val dataEnd = dataLength + dataStart
                                        // Only type 1 entries with the full image present produce
                                        // an event; anything else is dropped silently.
                                        if (type == 1 && dataEnd <= payload.size) {
                                            iconData = screenName to payload.copyOfRange(dataStart, dataEnd)
                                        }
                                    }
                                }
                            }
                        }
                        if (iconData != null) {
                            events.emit(BuddyIconEvent(iconData.first, iconData.second))
                        }
                    }
                }
            }

            0x0013 -> {
                when (snac.subtype) {
                    0x0001 -> {
                        val code = if (payload.size >= 2) readUint16(0, payload) else -1
                        events.emit(
                            ErrorEvent("SSI error " + (if (code >= 0) formatHexCode(code) else "unknown"))
                        )
                    }

                    0x0003 -> {
                        publishStage("SSI: rights accepted")
                    }

                    0x0006 -> {
                        val buddies = parseBuddyList(payload)
                        events.emit(BuddySnapshotEvent(buddies))
                        publishStage("SSI: loaded ${buddies.size} buddies")
                    }

                    // SSI status reply to an insert or update
                    0x000E -> {
                        // The status reply is a list of 16-bit codes, one per item in the request;
                        // an odd trailing byte is ignored.
                        val codes = buildList {
                            var offset = 0
                            while (offset + 2 <= payload.size) {
                                add(readUint16(offset, payload))
                                offset += 2
                            }
                        }
                        // Only the first code decides the pending steps below. An empty reply
                        // counts as 10, which describeErrorCode calls "bad request", so it is
                        // never taken as success.
                        val status = codes.firstOrNull() ?: 10

                        logSsiDebug(
                            "STEP 5/7 \u2014 RX 13/0E STATUS: requestId=" + snac.requestId + " codes=" +
                                (if (codes.isEmpty()) "(empty)" else codes.joinToString(",") { formatHexCode(it) })
                        )

                        // The id is looked up in the removal map first, then the group inserts,
                        // then the buddy inserts, each with its own two steps, and last comes a
                        // generic summary for replies that match nothing.
                        val removal = pendingBuddyRemovals.remove(snac.requestId)
                        if (removal != null) {
                            val group = removal.resolvedGroup
                            if (status != 0) {
                                events.emit(ErrorEvent("Could not remove " + removal.buddy.screenName + ": " + describeErrorCode(status)))
                            } else if (removal.orderRequestId == null) {
                                // Step one of a removal succeeded, so the group's ORDER without
                                // the buddy is sent, and the same entry is stored again under the
                                // new request id with orderRequestId set, which marks it as step
                                // two for the next status.
                                val orderRequestId = sendSnac(19, 9, buildSsiGroupItem(group.name, group.groupId, removal.groupOrder))
                                removal.orderRequestId = orderRequestId
                                pendingBuddyRemovals[orderRequestId] = removal
                            } else {
                                // A successful ORDER update is copied into ssiGroups only now, so
                                // the local roster never shows a removal the server did not
                                // accept. A failure at this step emits the same "Could not remove"
                                // error as step one.
                                ssiGroups[group.groupId] = SsiGroup(group.name, group.groupId, removal.groupOrder)
                                events.emit(BuddyRemovedEvent(removal.buddy.screenName, group.name))
                            }
                            return
                        }

                        // A group insert still in step one has a null orderRequestId; once the
                        // root ORDER is sent, the entry is moved under the ORDER request id so the
                        // next check below matches it.
                        val groupInsert = pendingGroupInserts[snac.requestId]
                        if (groupInsert != null && groupInsert.orderRequestId == null) {
                            if (status == 0) {
                                // The root item (empty name, group 0) is updated with 13/09 when
                                // the roster already has one and inserted with 13/08 when it does
                                // not.
                                val orderRequestId = sendSnac(
                                    19,
                                    if (rootGroupFound) 9 else 8,
                                    buildSsiGroupItem("", 0, groupInsert.rootOrder)
                                )
                                pendingGroupInserts.remove(snac.requestId)
                                groupInsert.orderRequestId = orderRequestId
                                pendingGroupInserts[orderRequestId] = groupInsert
                                publishStage("SSI: group insert accepted; updating root ORDER")
                                return
                            }
                            pendingGroupInserts.remove(snac.requestId)
                            val reason = describeErrorCode(status)
                            events.emit(ErrorEvent("Could not add Buddy List '" + groupInsert.groupName + "': " + reason))
                            return
                        }

                        // Step two of a group insert: it succeeded only when the root ORDER write
                        // is accepted, and only then do rootGroupFound, groupOrder, ssiGroups and
                        // the group events change.
                        if (groupInsert != null && groupInsert.orderRequestId == snac.requestId) {
                            pendingGroupInserts.remove(snac.requestId)
                            if (status == 0) {
                                rootGroupFound = true
                                groupOrder = groupInsert.rootOrder
                                // The new group starts with no members, so addBuddy can target it
                                // at once and its first member list is just the new item.
                                ssiGroups[groupInsert.groupId] =
                                    SsiGroup(groupInsert.groupName, groupInsert.groupId, emptyList())
                                events.emit(BuddyGroupAddedEvent(GroupInfo(groupInsert.groupName, groupInsert.groupId)))
                                events.emit(
                                    BuddyGroupsEvent(
                                        ssiGroups.values
                                            .filter { it.groupId > 0 && !it.name.isBlank() }
                                            .sortedBy { it.name.lowercase(Locale.ROOT) }
                                            .map { GroupInfo(it.name, it.groupId) }
                                    )
                                )
                                publishStage("SSI: group '" + groupInsert.groupName + "' added successfully")
                                return
                            }
                            val reason = describeErrorCode(status)
                            events.emit(
                                ErrorEvent(
                                    "Group '" + groupInsert.groupName +
                                        "' was inserted, but root ORDER update failed: " + reason +
                                        ". Refresh Contacts to reconcile."
                                )
                            )
                            return
                        }

                        // The buddy item was inserted under the id addBuddy registered; on success
                        // its group's ORDER with the new item id is written next, and the entry
                        // moves to that request id the same way a group insert does.
                        val buddyInsert = pendingBuddyInserts[snac.requestId]
                        if (buddyInsert != null && buddyInsert.orderRequestId == null) {
                            if (status == 0) {
                                val group = buddyInsert.resolvedGroup
                                val orderRequestId = sendSnac(
                                    19,
                                    9,
                                    buildSsiGroupItem(group.name, group.groupId, buddyInsert.groupOrder)
                                )
                                pendingBuddyInserts.remove(snac.requestId)
                                buddyInsert.orderRequestId = orderRequestId
                                pendingBuddyInserts[orderRequestId] = buddyInsert
                                logSsiDebug(
                                    "STEP 6 \u2014 TX 13/09 UPDATE ORDER(0x00C8): requestId=" + orderRequestId +
                                        " group='" + group.name + "' groupId=" + group.groupId +
                                        " ORDER(0x00C8)=" + buddyInsert.groupOrder.joinToString(",") +
                                        "; waiting for 13/0E STATUS"
                                )
                                return
                            }
                            pendingBuddyInserts.remove(snac.requestId)
                            val reason = describeErrorCode(status)
                            logSsiDebug(
                                "STOP \u2014 INSERT FAILED: requestId=" + snac.requestId +
                                    " screenName='" + buddyInsert.buddy.screenName +
                                    "' status=" + formatHexCode(status) + " reason='" + reason + "'"
                            )
                            events.emit(ErrorEvent("Could not add " + buddyInsert.buddy.screenName + ": " + reason))
                            return
                        }

                        // Step two of a buddy insert: the entry is removed whatever the status, so
                        // a failed ORDER update is reported once and not retried.
                        val orderUpdate = pendingBuddyInserts[snac.requestId]
                        if (orderUpdate != null && orderUpdate.orderRequestId == snac.requestId) {
                            pendingBuddyInserts.remove(snac.requestId)
                            if (status == 0) {
                                val group = orderUpdate.resolvedGroup
                                ssiGroups[group.groupId] = SsiGroup(group.name, group.groupId, orderUpdate.groupOrder)
                                events.emit(BuddyAddedEvent(orderUpdate.buddy))
                                val buddy = orderUpdate.buddy
                                logSsiDebug(
                                    "STEP 8 \u2014 SUCCESS: screenName='" + buddy.screenName + "' group='" +
                                        group.name + "' groupId=" + group.groupId + " itemId=" + buddy.itemId +
                                        "; server accepted INSERT and parent ORDER UPDATE"
                                )
                                // A full roster refresh runs on the scope after success, so the
                                // read loop is not held up by its four sends and the later 13/06
                                // snapshot replaces local state with the server's.
                                scope.launch {
                                    refreshBuddyList()
                                }
                                return
                            }
                            val reason = describeErrorCode(status)
                            logSsiDebug(
                                "STOP \u2014 ORDER UPDATE FAILED: requestId=" + snac.requestId +
                                    " screenName='" + orderUpdate.buddy.screenName +
                                    "' status=" + formatHexCode(status) + " reason='" + reason + "'"
                            )
                            events.emit(
                                ErrorEvent(
                                    orderUpdate.buddy.screenName + " was inserted, but " +
                                        orderUpdate.resolvedGroup.name + " ORDER could not be updated: " + reason +
                                        ". Refresh Contacts to reconcile the roster."
                                )
                            )
                            return
                        }

                        // Reached only by status replies whose id matches no pending edit.
                        // Example: codes [0, 3] give "0x0 success, 0x3 item already exists" and an
                        // error, while all-zero codes count as accepted.
                        if (codes.any { it != 0 }) {
                            val summary = codes.joinToString(", ") {
                                formatHexCode(it) + " " + describeErrorCode(it)
                            }
                            publishStage("SSI: feedbag update rejected ($summary)")
                            events.emit(ErrorEvent("SSI buddy-list update failed: $summary"))
                            return
                        }
                        publishStage("SSI: feedbag update accepted")
                    }
                }
            }
        }
    }

    /* ── SSI roster ──────────────────────────────────────────── */

    fun parseBuddyList(data: ByteArray): List<Buddy> {
        // Input layout: a 1-byte version, a 2-byte item count, then the items. Anything shorter
        // than 3 bytes returns an empty list and leaves ssiGroups, groupOrder and rootGroupFound
        // untouched.
        if (data.size < 3) {
            return emptyList()
        }

        val itemCount = readUint16(1, data)
        val items = ArrayList<SsiItem>()
        var offset = 3
        repeat(itemCount) {
            // Each item is name length (2), name, group id (2), item id (2), type (2), TLV length
            // (2), TLVs. Example: "Buddies" at offset 3 gives nameStart 5, nameEnd 12, the ids and
            // type at 12 to 17, the TLV length at 18 and TLVs from 20.
            val nameStart = offset + 2
            if (nameStart <= data.size) {
                val nameEnd = readUint16(offset, data) + nameStart
                val tlvStart = nameEnd + 8
                if (tlvStart <= data.size) {
                    val name = String(data.copyOfRange(nameStart, nameEnd), Charsets.UTF_8)
                    val groupId = readUint16(nameEnd, data)
                    val itemId = readUint16(nameEnd + 2, data)
                    val type = readUint16(nameEnd + 4, data)
                    // When the declared TLV block runs past the data, the item is skipped and
                    // offset goes back to tlvStart; when even the fixed fields do not fit, offset
                    // stays at nameStart. Either way the loop still makes itemCount passes.
                    offset = readUint16(nameEnd + 6, data) + tlvStart
                    if (offset <= data.size) {
                        items.add(
                            SsiItem(name, groupId, itemId, type, parseTlvMap(0, data.copyOfRange(tlvStart, offset)))
                        )
                    } else {
                        offset = tlvStart
                    }
                } else {
                    offset = nameStart
                }
            }
        }

        // The root group (type 1, group 0, item 0) carries the top-level group order.
        val root = items.firstOrNull { it.type == 1 && it.groupId == 0 && it.itemId == 0 }
        // rootGroupFound and groupOrder are overwritten on every parse, so a snapshot without a
        // root group clears both.
        rootGroupFound = root != null
        var rootOrder: List<Int> = emptyList()
        if (root != null) {
            val orderData = root.tlvs[200]
            if (orderData != null) {
                rootOrder = buildList {
                    var position = 0
                    while (position + 2 <= orderData.size) {
                        add(readUint16(position, orderData))
                        position += 2
                    }
                }
            }
        }
        // The root's ORDER TLV (200) is a run of 16-bit group ids; an odd trailing byte is ignored
        // and a missing TLV gives an empty order.
        groupOrder = rootOrder

        // Groups are type 1 items with a positive group id, item id 0 and a non-blank name; when
        // two share a group id, associateBy keeps the later one.
        val groups = items
            .filter { it.type == 1 && it.groupId > 0 && it.itemId == 0 && !it.name.isBlank() }
            .associateBy { it.groupId }

        // ssiGroups is rebuilt from scratch, so groups removed on the server disappear here, and
        // each group's memberIds is its ORDER list of item ids.
        ssiGroups.clear()
        for ((groupId, group) in groups) {
            val orderData = group.tlvs[200] ?: ByteArray(0)
            val members = ArrayList<Int>()
            var position = 0
            while (position + 2 <= orderData.size) {
                members.add(readUint16(position, orderData))
                position += 2
            }
            ssiGroups[groupId] = SsiGroup(group.name, groupId, members)
        }

        events.tryEmit(
            BuddyGroupsEvent(
                ssiGroups.values
                    .filter { it.groupId > 0 && !it.name.isBlank() }
                    .sortedBy { it.name.lowercase(Locale.ROOT) }
                    .map { GroupInfo(it.name, it.groupId) }
            )
        )

        // A buddy is kept only when it is a type 0 item with a name and its item id is listed in
        // its group's ORDER, so items the ORDER does not list are left out; TLV 305 supplies the
        // alias, trimmed, or an empty string.
        val buddies = items
            .filter {
                it.type == 0 && !it.name.isBlank() &&
                    ssiGroups[it.groupId]?.memberIds?.contains(it.itemId) == true
            }
            .map { item ->
                val alias = item.tlvs[305]?.let { String(it, Charsets.UTF_8).trim() } ?: ""
                Buddy(
                    item.name,
                    alias,
                    ssiGroups[item.groupId]?.name ?: "Buddies",
                    item.groupId,
                    item.itemId
                )
            }

        // Duplicates are compared with case and spaces ignored and the first one in server order
        // wins. Example: "Bob Smith" and "bobsmith" both become "bobsmith", so only the first is
        // returned.
        val seen = HashSet<String>()
        return buddies.filter { seen.add(it.screenName.lowercase(Locale.ROOT).replace(" ", "")) }
    }

    /**
     * Returns null for an empty payload, a zero-length name or a name that runs past the data;
     * when only the name fits, a UserInfo with just the screen name is returned.
     */
    fun parseUserInfo(data: ByteArray): UserInfo? {
        if (data.isEmpty()) return null
        val nameLength = data[0].toInt() and 0xFF
        if (nameLength == 0) return null
        val nameEnd = 1 + nameLength
        if (nameEnd > data.size) return null

        val screenName = String(data.copyOfRange(1, nameEnd), Charsets.US_ASCII)
        // The layout before the TLVs is the same as in a buddy arrival: name, 2-byte warning
        // level, 2-byte TLV count, with TLVs starting at nameLength + 5.
        var offset = nameLength + 5
        if (offset > data.size) {
            return UserInfo(screenName)
        }

        val warningLevel = readUint16(nameEnd, data)
        val tlvCount = readUint16(nameLength + 3, data)
        val rawTlvs = LinkedHashMap<Int, String>()
        val capabilities = ArrayList<String>()
        var awayMessage = ""
        var away = false
        var idleMinutes = 0
        var userClass = 0
        var iconHash = ""
        var onlineSince: Long? = null
        var memberSince: Long? = null
        var sessionLength: Long? = null

        repeat(tlvCount) {
            val valueStart = offset + 4
            if (valueStart <= data.size) {
                val type = readUint16(offset, data)
                offset = readUint16(offset + 2, data) + valueStart
                if (offset <= data.size) {
                    val value = data.copyOfRange(valueStart, offset)
                    // Every recognised TLV value is also kept in rawTlvs as uppercase hex of at
                    // most its first 32 bytes; a repeated type keeps the last value.
                    rawTlvs[type] = value.take(32).joinToString("") { "%02X".format(it) }
                    when (type) {
                        1 -> if (value.size >= 2) {
                            userClass = readUint16(0, value)
                            // The same 0x20 class bit that handleSnac reads for arrivals marks the
                            // user as away here.
                            away = (userClass and 0x20) != 0
                        }

                        2 -> if (value.size >= 4) {
                            // TLVs 2, 3 and 15 are unsigned 32-bit values read from their first 4
                            // bytes, and they stay null when the TLV is absent or shorter than 4
                            // bytes.
                            memberSince = readUint32(value)
                        }

                        3 -> if (value.size >= 4) {
                            onlineSince = readUint32(value)
                        }

                        4 -> if (value.size >= 2) {
                            idleMinutes = readUint16(0, value)
                        }

                        // TLV 13 lists full 16-byte capability ids, each formatted as a UUID
                        // string; a trailing piece shorter than 16 bytes is ignored.
                        13 -> {
                            var position = 0
                            while (position + 16 <= value.size) {
                                capabilities.add(formatUuid(value.copyOfRange(position, position + 16)))
                                position += 16
                            }
                        }

                        15 -> if (value.size >= 4) {
                            sessionLength = readUint32(value)
                        }

                        // Short capabilities expand into the 0946xxxx UUID space
                        25 -> {
                            var position = 0
                            while (position + 2 <= value.size) {
                                // Example: the 2-byte value 01 0B becomes
                                // "0946010B-4C7F-11D1-8222-444553540000".
                                capabilities.add(
                                    String.format(
                                        "0946%04X-4C7F-11D1-8222-444553540000",
                                        readUint16(position, value) and 0xFFFF
                                    )
                                )
                                position += 2
                            }
                        }

                        // The first usable type 1 icon entry gives the hash as uppercase hex, and
                        // the hash event goes out while parsing, before the profile event.
                        29 -> {
                            val icon = parseIconInfo(value)
                            if (icon != null) {
                                iconHash = icon.hash.joinToString("") { "%02X".format(it) }
                                events.tryEmit(BuddyIconHashEvent(screenName, icon))
                            }
                        }
                    }
                } else {
                    offset = valueStart
                }
            }
        }

        // TLVs after the counted block hold the profile (type 2) and away message (type 4); both
        // are read as UTF-8, stripped of their outer HTML wrapper and trimmed.
        val trailingTlvs: Map<Int, ByteArray> =
            if (offset < data.size) parseTlvMap(offset, data) else emptyMap()

        val profile = trailingTlvs[2]?.let { stripHtml(String(it, Charsets.UTF_8)).trim() } ?: ""
        val awayText = trailingTlvs[4]?.let { stripHtml(String(it, Charsets.UTF_8)).trim() }
        if (awayText != null) {
            awayMessage = awayText
        }

        // A non-blank away message marks the user away even when the class bit is clear.
        return UserInfo(
            screenName,
            away || !awayMessage.isBlank(),
            idleMinutes,
            warningLevel,
            awayMessage,
            profile,
            capabilities,
            userClass,
            onlineSince,
            memberSince,
            sessionLength,
            iconHash,
            rawTlvs
        )
    }

    /**
     * Adds a buddy in two SSI steps: an item insert (13/08) now, and the group ORDER update that
     * handleSnac sends when the insert's status reply arrives. The group must already be known
     * from a roster snapshot, and nothing here touches ssiGroups.
     */
    fun addBuddy(screenName: String, groupName: String) {
        val normalizedName = screenName.replace(" ", "")
        if (normalizedName.isBlank()) {
            return
        }

        try {
            var requestedGroup = groupName.trim()
            if (requestedGroup.isBlank()) {
                requestedGroup = "Buddies"
            }
            logSsiDebug("STEP 2A \u2014 Entered OscarClient.addBuddy(). requestedGroup='$requestedGroup'")

            // The target group is matched by name with case ignored; a blank requested name falls
            // back to "Buddies", and group id 0 (the root) is never used.
            val groups = ssiGroups.values.sortedBy { it.name.lowercase(Locale.ROOT) }
            logSsiDebug(
                "STEP 2B \u2014 Server SSI groups loaded: " +
                    (if (groups.isEmpty()) "(none)" else groups.joinToString(" | ") { "${it.name}#${it.groupId}" })
            )

            val group = groups.firstOrNull { it.name.equals(requestedGroup, ignoreCase = true) }
            if (group != null && group.groupId > 0) {
                val members = group.memberIds.toHashSet()

                // Pick a free item id in 1..32767
                var itemId = ((System.currentTimeMillis() % 0x7FFFL) + 1L).toInt()
                if (itemId <= 0) {
                    itemId = 1
                }
                // Example: with currentTimeMillis % 0x7FFF at 32766 the first guess is 32767; if
                // that id is a member, the increment passes 32767 and wraps to 1, and probing goes
                // on from there.
                while (members.contains(itemId)) {
                    if (++itemId > 32767) {
                        itemId = 1
                    }
                }

                val groupId = group.groupId
                val buddy = Buddy(normalizedName, null, group.name, groupId, itemId)
                // The new ORDER is the group's current members with the new item appended, so the
                // buddy shows up last in that group.
                val groupOrder = ArrayList(group.memberIds).apply { add(itemId) }

                logSsiDebug(
                    "STEP 3 \u2014 Resolve SSI target: screenName='" + normalizedName + "' requestedGroup='" +
                        requestedGroup + "' resolvedGroup='" + group.name + "' groupId=" + groupId +
                        " itemId=" + itemId + " existingMembers=" + group.memberIds.joinToString(",")
                )

                // Registered under the id sendSnac takes next, before the insert is sent, so an early reply finds it.
                val requestId = synchronized(this) {
                    val id = nextRequestId.toLong() and 0xFFFFFFFFL
                    pendingBuddyInserts[id] = PendingBuddyInsert(buddy, group, groupOrder, id)
                    // The block's value is the id sendSnac returns, which is the one just used as
                    // the map key, because both run under the same lock.
                    sendSnac(19, 8, buildSsiBuddyItem(groupId, itemId, normalizedName, group.name))
                }

                logSsiDebug(
                    "STEP 4 \u2014 TX 13/08 INSERT: requestId=" + requestId + " name='" + normalizedName +
                        "' groupId=" + groupId + " itemId=" + itemId + " class=0x0000; waiting for 13/0E STATUS"
                )
                return
            }

            logSsiDebug(
                "STOP \u2014 SSI group lookup failed. Requested='" + requestedGroup + "'. Loaded groups=" +
                    (if (groups.isEmpty())
                        "(none \u2014 13/06 has not supplied a usable group)"
                    else
                        groups.joinToString(", ") { "${it.name}#${it.groupId}" })
            )
            events.tryEmit(
                ErrorEvent(
                    "Cannot add " + normalizedName + ": Buddy List '" + requestedGroup +
                        "' was not found in the server SSI roster. Refresh Contacts and try again."
                )
            )
        } catch (throwable: Throwable) {
            // Any failure, such as a lost connection inside sendSnac, is turned into an
            // ErrorEvent; the pending entry stays in the map.
            events.tryEmit(ErrorEvent(throwable.message ?: "Failed to add buddy"))
        }
    }

    /** Removes a buddy: 13/0A DELETE of its item, then its group's ORDER without it (13/09), as addBuddy in reverse. */
    fun removeBuddy(buddy: Buddy) {
        // A buddy whose group is not in ssiGroups is ignored without any event.
        val group = ssiGroups[buddy.groupId] ?: return
        synchronized(this) {
            val requestId = nextRequestId.toLong() and 0xFFFFFFFFL
            // List minus removes only the first occurrence of the item id, so the ORDER sent later
            // keeps every other member in its old place.
            pendingBuddyRemovals[requestId] = PendingBuddyInsert(buddy, group, group.memberIds - buddy.itemId, requestId)
            // 13/0A deletes the item; its status reply starts the first removal step in
            // handleSnac, which then sends the shortened ORDER.
            sendSnac(19, 10, buildSsiBuddyItem(group.groupId, buddy.itemId, buddy.screenName, group.name))
        }
    }

    /* ── Messaging and presence ──────────────────────────────── */

    fun sendInstantMessage(screenName: String, message: String, trackDelivery: Boolean) {
        // Blank input is ignored without events. The recipient has its spaces removed, and every
        // status event below goes out only when trackDelivery is set.
        if (screenName.isBlank() || message.isBlank()) {
            return
        }

        val recipient = screenName.replace(" ", "")
        if (trackDelivery) {
            events.tryEmit(MessageStatusEvent(recipient, "QUEUED"))
        }

        // stage names the step that was running, so the error text says where a failure happened:
        // building the cookie, encoding, or writing to the socket.
        var stage = "cookie"
        try {
            val cookie = ByteBuffer.allocate(8)
                .order(ByteOrder.BIG_ENDIAN)
                .putLong(System.nanoTime())
                .array()

            stage = "encode"
            val packet = buildIcbmMessage(cookie, recipient, message, trackDelivery)
            if (trackDelivery) {
                events.tryEmit(MessageStatusEvent(recipient, "ENCODED ${packet.size} bytes"))
            }

            stage = "socket write"
            // The stage log shows the size and the first 24 bytes of the packet as hex.
            publishStage(
                "IM TX: " + recipient + " " + packet.size + "B " +
                    packet.take(24).joinToString("") { "%02X".format(it) }
            )
            // The reply is a 4/0C ACK when trackDelivery asked for one, or a 4/0B error; both are
            // matched back by recipient name only.
            sendSnac(4, 6, packet)
            if (trackDelivery) {
                events.tryEmit(MessageStatusEvent(recipient, "WRITTEN \u2014 awaiting server ACK"))
            }
        } catch (throwable: Throwable) {
            val detail = stage + " failed: " + throwable.javaClass.simpleName + ": " +
                (throwable.message ?: "no message")
            // Without trackDelivery a failure, including a missing socket, is dropped with no
            // event at all.
            if (trackDelivery) {
                events.tryEmit(MessageStatusEvent(recipient, "LOCAL ERROR: $detail"))
                events.tryEmit(ErrorEvent(detail))
            }
        }
    }

    /**
     * Requests icon data only for type 1 entries with a hash; the 0x10/5 reply becomes a
     * BuddyIconEvent in handleSnac.
     */
    fun requestBuddyIcon(screenName: String, icon: IconInfo) {
        val hash = icon.hash
        val type = icon.type
        if (type == 1 && hash.isNotEmpty()) {
            val nameBytes = screenName.replace(" ", "").toByteArray(Charsets.US_ASCII)
            // Layout: name length, name, a 1 byte, type (2), flags (1), hash length (1), hash,
            // which is name + 6 + hash bytes. Example: a 3-byte name and a 16-byte hash give 25
            // bytes.
            val request = ByteBuffer.allocate(nameBytes.size + 6 + hash.size)
                .order(ByteOrder.BIG_ENDIAN)
                .put(nameBytes.size.toByte())
                .put(nameBytes)
                .put(1.toByte())
                .putShort(type.toShort())
                .put(icon.flags.toByte())
                .put(hash.size.toByte())
                .put(hash)
                .array()
            // Unlike the other send helpers, this one does not catch failures, so a missing socket
            // reaches the caller as an exception.
            sendSnac(16, 4, request)
        }
    }

    /**
     * A null message is sent as an empty TLV 4 through the same 1/30 SNAC; failures become an
     * ErrorEvent.
     */
    fun setAwayMessage(message: String?) {
        try {
            sendSnac(1, 30, buildAwayMessage(message ?: ""))
        } catch (throwable: Throwable) {
            events.tryEmit(ErrorEvent(throwable.message ?: "Failed to update away status"))
        }
    }

    /**
     * Negative minutes count as 0, and the server gets seconds. Example: 5 minutes are sent as 300
     * in a 4-byte big-endian value with SNAC 1/17.
     */
    fun setIdleMinutes(minutes: Int) {
        val seconds = (if (minutes < 0) 0 else minutes) * 60
        try {
            val idle = ByteBuffer.allocate(4)
                .order(ByteOrder.BIG_ENDIAN)
                .putInt(seconds)
                .array()
            sendSnac(1, 17, idle)
        } catch (throwable: Throwable) {
            events.tryEmit(ErrorEvent(throwable.message ?: "Failed to update idle state"))
        }
    }

    fun refreshBuddyList() {
        try {
            publishStage("SSI: hard refresh requested")

            // These are the same four requests login sends after sign-on; the roster reply (13/06)
            // is handled by parseBuddyList, which replaces ssiGroups and publishes a new snapshot.
            sendSnac(0x0013, 0x0002, byteArrayOf())
            sendSnac(0x0013, 0x0004, byteArrayOf())
            sendSnac(0x0013, 0x0007, byteArrayOf())
            sendSnac(0x0003, 0x0002, byteArrayOf())
        } catch (throwable: Throwable) {
            events.tryEmit(
                ErrorEvent(throwable.message ?: "Failed to refresh buddy list")
            )
        }
    }

    /* ── Keepalive loop ──────────────────────────────────────── */

    suspend fun keepaliveLoop(connection: Socket) {
        // Exits at once when the connection is no longer current, and sends nothing until 30
        // seconds have passed, so login finishes its own sends first.
        try {
            if (socket !== connection || connection.isClosed) {
                return
            }
            delay(30_000L)

            while (socket === connection && !connection.isClosed) {
                try {
                    // Channel 5 frames have an empty payload; sendFlap's lock keeps them from
                    // splitting a frame written by another thread.
                    sendFlap(5, ByteArray(0))
                    events.tryEmit(HeartbeatSentEvent(System.currentTimeMillis()))
                } catch (throwable: Throwable) {
                    if (throwable is CancellationException)
                        throw throwable

                    val reason =
                        if (throwable is SocketException)
                            "NETWORK: keepalive failed \u2014 reconnecting"
                        else
                            "NETWORK: heartbeat failed \u2014 reconnecting"
                    // A failed keepalive ends the session through disconnect; a readLoop failing
                    // at the same moment then finds the socket already cleared and publishes
                    // nothing more.
                    disconnect(connection, reason)
                    return
                }

                // Checked again after each send so a session replaced during the write does not
                // keep this loop alive for another 30 seconds.
                if (socket !== connection || connection.isClosed) {
                    return
                }
                delay(30_000L)
            }
        } catch (_: CancellationException) {
        }
    }

    /* ── Sign-on ─────────────────────────────────────────────── */

    suspend fun login(
        screenName: String,
        password: String,
        address: ServerAddress
    ) {
        // Any earlier session is torn down without publishing DisconnectEvent before the new
        // sign-on starts, so a caller re-logging in sees no spurious disconnect.
        resetSession(false)

        // Whitespace is removed before the blank check, so a name made only of spaces is rejected;
        // these require failures happen before the try and so publish no ErrorEvent.
        val cleanedUsername = screenName.removeWhitespace()

        require(!cleanedUsername.isBlank()) { "Screen name is required" }
        require(password.isNotEmpty()) { "Password is required" }

        try {
            publishStage("OSCAR: connecting ${address.host}:${address.port}")
            connect(address.host, address.port)

            publishStage("OSCAR: waiting for FLAP signon")
            // The server opens with a channel 1 frame; anything else means this is not a sign-on
            // host.
            val signonChannel = readFlapFrame().channel
            require(signonChannel == 1) { "Expected FLAP signon, got channel $signonChannel" }

            publishStage("OSCAR: sending legacy AIM credentials")
            sendFlap(1, buildAimLoginPayload(cleanedUsername, password))

            publishStage("OSCAR: waiting for authorization cookie")
            val authFrame = readFlapFrame()
            // A channel 1 reply starts with a 4-byte value before its TLVs, so parsing skips it;
            // any other channel is parsed as TLVs from byte 0.
            val auth = parseTlvMap(if (authFrame.channel == 1) 4 else 0, authFrame.payload)

            // TLV 8 holds the error code and only its first 2 bytes are read. Example: 5 gives
            // "OSCAR login rejected (0x5): invalid password"; an unlisted code falls back to
            // "server login error".
            val errorCode = auth[0x08]?.let { readUint16(0, it) }
            if (errorCode != null && errorCode != 0) {
                throw IllegalStateException(
                    "OSCAR login rejected (0x${formatHexCode(errorCode).removePrefix("0x")}): " +
                        when (errorCode) {
                            1 -> "invalid username or password"
                            5 -> "invalid password"
                            17 -> "suspended account"
                            25 -> "account warning level too high"
                            29 -> "login rate limit exceeded"
                            7 -> "invalid account"
                            8 -> "deleted/unknown account"
                            9 -> "expired account"
                            else -> "server login error"
                        }
                )
            }

            // TLV 5 is "host:port". Example: "bos:5191" gives host "bos" and port 5191; "bos"
            // alone keeps the original port, and a blank host or a non-numeric port falls back to
            // the original address.
            val bosHost = auth[0x05]
                ?.let { String(it, Charsets.US_ASCII).substringBefore(':').ifBlank { address.host } }
                ?: address.host
            val bosPort = auth[0x05]
                ?.let { String(it, Charsets.US_ASCII).substringAfter(':', address.port.toString()).toIntOrNull() }
                ?: address.port
            // TLV 6 is the cookie that proves the sign-on to the BOS host; without it login fails.
            val cookie = auth[0x06]
                ?: throw IllegalStateException("OSCAR login succeeded without an authorization cookie")

            publishStage("BOS: reconnecting $bosHost:$bosPort")
            // The authorization socket is closed before the BOS connect, which also resets the
            // FLAP sequence so the BOS socket starts again at 1.
            closeSocket()
            connect(bosHost, bosPort)

            val bosChannel = readFlapFrame().channel
            require(bosChannel == 1) { "Expected BOS FLAP signon, got channel $bosChannel" }

            publishStage("BOS: sending authorization cookie")
            // The signon payload is a 4-byte 1, TLV 6 with the cookie and TLV 0x4A with one byte;
            // the 24 spare bytes cover the 4-byte value and both TLVs.
            val signon = ByteBuffer.allocate(cookie.size + 24)
                .order(ByteOrder.BIG_ENDIAN)
            signon.putInt(1)
            putTlv(signon, 6, cookie)
            putTlv(signon, 0x4A, byteArrayOf(1))
            sendFlap(1, signon.array().copyOf(signon.position()))

            publishStage("BOS: waiting for host services")
            // The host-online payload lists the families the server offers as 16-bit values.
            // Example: 8 bytes give 4 families, and an odd trailing byte is ignored.
            val hostData = awaitHostOnlineSnac().payload
            val families = ArrayList<Int>()
            var offset = 0
            while (offset + 1 < hostData.size) {
                families.add(readUint16(offset, hostData))
                offset += 2
            }
            publishStage("SNAC: host online (${families.size} families)")

            // The families the server offers that this client also supports are announced with
            // versions (1/23), then 1/6 is sent with an empty payload.
            sendSnac(1, 23, buildClientFeatures(families))
            sendSnac(1, 6, byteArrayOf())

            // The BOS socket captured here is the identity both loops compare against, so any
            // later connect or close makes them stop.
            val connection = socket ?: throw IllegalStateException("BOS socket missing")

            // From here on reads block with no limit, since readLoop may wait indefinitely for
            // traffic and keepalives keep the link alive.
            connection.soTimeout = 0

            lastReceiveTime = System.currentTimeMillis()

            // The read loop starts before the remaining sign-on SNACs, so their replies are
            // handled by handleSnac and not lost.
            readLoopJob = scope.launch {
                readLoop(connection)
            }

            // keepaliveJob is already null after resetSession; the cancel only matters if another
            // job was stored in the meantime.
            keepaliveJob?.cancel()
            keepaliveJob = scope.launch {
                keepaliveLoop(connection)
            }

            publishStage("SSI: requesting buddy-list rights")
            // The roster requests 13/02, 13/04 and 13/07 and the buddy request 3/02 are the same
            // set refreshBuddyList sends later.
            sendSnac(19, 2, byteArrayOf())

            publishStage("SSI: requesting buddy list")
            sendSnac(19, 4, byteArrayOf())

            publishStage("SSI: activating buddy list")
            sendSnac(19, 7, byteArrayOf())
            sendSnac(3, 2, byteArrayOf())

            publishStage("ICBM: negotiating channel 1")
            sendSnac(4, 4, byteArrayOf())
            // The 4/02 payload is a fixed 16-byte parameter block: a 2-byte channel of 1, a 4-byte
            // 3, three 2-byte values and a zero 4-byte field.
            sendSnac(
                4,
                2,
                ByteBuffer.allocate(16)
                    .order(ByteOrder.BIG_ENDIAN)
                    .putShort(1)
                    .putInt(3)
                    .putShort(512)
                    .putShort(999)
                    .putShort(999)
                    .putInt(0)
                    .array()
            )

            publishStage("CAPABILITIES: advertising Retro Chat features")
            // 2/02 goes with an empty payload, then 2/04 with the TLV 5 capability list built from
            // capabilityUuids.
            sendSnac(2, 2, byteArrayOf())
            sendSnac(2, 4, buildCapabilities())

            publishStage("PRESENCE: announcing online")
            // The client versions for the offered families are announced last, just before the
            // session is reported online.
            sendSnac(1, 2, buildClientPresence(families))

            publishStage("ONLINE: native OSCAR session established")
            events.emit(OnlineEvent(cleanedUsername))

            // A second roster refresh is sent in the background right after OnlineEvent, on top of
            // the requests sent above.
            scope.launch {
                refreshBuddyList()
            }
        } catch (throwable: Throwable) {
            // On any failure the half-built session's socket is closed before deciding what to
            // report.
            closeSocket()

            // Cancellation is rethrown without events, so a cancelled login shows neither an error
            // stage nor an ErrorEvent.
            if (throwable is CancellationException)
                throw throwable

            val message =
                throwable.message
                    ?: throwable::class.java
                        .simpleName

            publishStage("ERROR: $message")

            events.emit(ErrorEvent(message))

            // The cause is kept and the message is the original message, or the exception's simple
            // class name when it had none.
            throw IllegalStateException(
                message,
                throwable
            )
        }
    }

    // Builds a channel 2 chat rendezvous (status 0 proposes, status 1 cancels).
    fun buildRendezvousMessage(
        screenName: String,
        cookie: ByteArray,
        status: Int,
        resultCode: Int? = null
    ): ByteArray {
        val extraData = ByteArray(0)
        val message = ""

        // The cookie must be exactly 8 bytes, since it is copied both into the ICBM header and
        // into the rendezvous body.
        require(cookie.size == 8)

        val nameBytes = screenName.replace(" ", "").toByteArray(Charsets.US_ASCII)
        val tlvs = ByteBuffer.allocate(2048).order(ByteOrder.BIG_ENDIAN)
        // Status 0 writes the fixed proposal TLVs 1, 10, 15, 19 and 18; status 1 writes TLV 11
        // only when resultCode is given, and any other status leaves the TLV block empty.
        if (status == 0) {
            putTlv(tlvs, 1, shortToBytes(2))
            putTlv(tlvs, 10, shortToBytes(1))
            putTlv(tlvs, 15, ByteArray(0))
            putTlv(tlvs, 19, shortToBytes(1))
            putTlv(tlvs, 18, shortToBytes(1))
            if (!message.isBlank()) {
                putTlv(tlvs, 12, message.toByteArray(Charsets.UTF_8))
                putTlv(tlvs, 13, "utf-8".toByteArray(Charsets.US_ASCII))
                putTlv(tlvs, 14, "en".toByteArray(Charsets.US_ASCII))
            }
            if (extraData.isNotEmpty()) {
                putTlv(tlvs, 10001, extraData)
            }
        } else if (status == 1 && resultCode != null) {
            putTlv(tlvs, 11, shortToBytes(resultCode))
        }

        // Body: status (2), cookie (8), 16-byte capability id, then the TLVs, which is the 26
        // bytes plus TLVs that parseRendezvous reads back.
        val body = ByteBuffer.allocate(tlvs.position() + 26)
            .order(ByteOrder.BIG_ENDIAN)
            .putShort(status.toShort())
            .put(cookie)
            .put(uuidBytes("748F2420-6287-11D1-8222-444553540000"))
            .put(tlvs.array(), 0, tlvs.position())
            .array()

        // Packet: cookie (8), channel 2, name length, name, and TLV 5 holding the body, so
        // nameBytes + 15 + body is exactly the size written.
        val packet = ByteBuffer.allocate(nameBytes.size + 15 + body.size).order(ByteOrder.BIG_ENDIAN)
        packet.put(cookie)
        packet.putShort(2)
        packet.put(nameBytes.size.toByte())
        packet.put(nameBytes)
        putTlv(packet, 5, body)
        return packet.array().copyOf(packet.position())
    }

    // SSI replies, or the TimeoutException of a reply that did not come.
    val channel = Channel<Any>(Channel.UNLIMITED)

    /**
     * Stateless wire helpers. All integers are big-endian, and the readers expect callers to check
     * lengths first, because readUint16 itself does not.
     */
    companion object {
        // Capability UUIDs advertised to the server.
        @JvmStatic
        val capabilityUuids = listOf(
            "09460002-4C7F-11D1-8222-444553540000",
            "0946010B-4C7F-11D1-8222-444553540000",
            "748F2420-6287-11D1-8222-444553540000",
            "09460000-4C7F-11D1-8222-444553540000",
            "0946010A-4C7F-11D1-8222-444553540000",
            "094601FF-4C7F-11D1-8222-444553540000",
            "09461343-4C7F-11D1-8222-444553540000",
            "09461346-4C7F-11D1-8222-444553540000",
            "0946134D-4C7F-11D1-8222-444553540000",
            "0946134E-4C7F-11D1-8222-444553540000"
        )

        // Entries are type (2), flags (1), hash length (1), hash. Returns the first type 1 entry
        // with a non-empty hash, and null when none exists or an entry runs past the data.
        @JvmStatic
        fun parseIconInfo(data: ByteArray): IconInfo? {
            var offset = 0
            while (true) {
                val dataStart = offset + 4
                if (dataStart > data.size) {
                    return null
                }
                val type = readUint16(offset, data)
                val flags = data[offset + 2].toInt() and 0xFF
                // Example: bytes 00 01 01 10 followed by 16 hash bytes give type 1, flags 1 and a
                // 16-byte hash ending at offset 20.
                offset = (data[offset + 3].toInt() and 0xFF) + dataStart
                if (offset > data.size) {
                    break
                }
                val hash = data.copyOfRange(dataStart, offset)
                if (type == 1 && hash.isNotEmpty()) {
                    return IconInfo(type, flags, hash)
                }
            }
            return null
        }

        @JvmStatic
        fun parseRendezvous(data: ByteArray): RendezvousMessage? {
            // Only ICBM channel 2 is parsed. The sender TLVs are stepped over by their declared
            // count, and the rendezvous body is TLV 5 in what follows.
            if (data.size >= 15 && readUint16(8, data) == 2) {
                val nameLength = data[10].toInt() and 0xFF
                val nameEnd = 11 + nameLength
                // Example: a 3-byte name puts the TLV count at 16 and the first TLV at 18, which
                // is nameLength + 15.
                var offset = nameLength + 15
                if (offset <= data.size) {
                    val screenName = String(data.copyOfRange(11, nameEnd), Charsets.US_ASCII)
                    val tlvCount = readUint16(nameLength + 13, data)
                    repeat(tlvCount) {
                        val valueStart = offset + 4
                        if (valueStart <= data.size) {
                            offset = readUint16(offset + 2, data) + valueStart
                            if (offset > data.size) {
                                offset = valueStart
                            }
                        }
                    }
                    val body = parseTlvMap(offset, data)[5]
                    // The body must hold status, cookie and capability id (26 bytes); its own TLVs
                    // from offset 26 go into the message's map.
                    if (body != null && body.size >= 26) {
                        return RendezvousMessage(
                            screenName,
                            body.copyOfRange(2, 10),
                            readUint16(0, body),
                            formatUuid(body.copyOfRange(10, 26)),
                            parseTlvMap(26, body)
                        )
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun parseServerRedirect(data: ByteArray): ServerRedirect? {
            var serviceFamily = 0
            val tlvs = parseTlvMap(0, data)
            val addressData = tlvs[5] ?: return null
            val address = String(addressData, Charsets.US_ASCII).trim()
            if (address.isBlank()) {
                return null
            }
            val cookie = tlvs[6] ?: return null
            val familyData = tlvs[13]
            if (familyData != null && familyData.size >= 2) {
                serviceFamily = readUint16(0, familyData)
            }
            // Example: "host:5191" gives port 5191, and an address without a colon or with a
            // non-numeric port gets 5190; a missing or blank TLV 5, or a missing TLV 6 cookie,
            // returns null.
            val host = address.substringBefore(':')
            val port = address.substringAfter(':', "5190").toIntOrNull() ?: 5190
            return ServerRedirect(serviceFamily, host, port, cookie)
        }

        // The SNAC header is family, subtype, flags (2 bytes each) and a 4-byte request id kept
        // unsigned as a Long; fewer than 10 bytes throws, which readLoop treats as a lost
        // connection.
        @JvmStatic
        fun parseSnac(data: ByteArray): SnacPacket {
            require(data.size >= 10) { "Short SNAC frame" }
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)
            val family = buffer.short.toInt() and 0xFFFF
            val subtype = buffer.short.toInt() and 0xFFFF
            val flags = buffer.short.toInt() and 0xFFFF
            val requestId = buffer.int.toLong() and 0xFFFFFFFFL
            val payload = ByteArray(buffer.remaining())
            buffer.get(payload)
            return SnacPacket(family, subtype, flags, requestId, payload)
        }

        // Reads TLVs from start to the end of data and stops quietly at the first truncated header
        // or value. A repeated type keeps the last value, and a start past the end gives an empty
        // map.
        @JvmStatic
        fun parseTlvMap(start: Int, data: ByteArray): LinkedHashMap<Int, ByteArray> {
            val tlvs = LinkedHashMap<Int, ByteArray>()
            var offset = if (start > data.size) data.size else start
            while (true) {
                val valueStart = offset + 4
                if (valueStart > data.size) {
                    return tlvs
                }
                val type = readUint16(offset, data)
                // Example: 00 05 00 02 AB CD gives type 5 with value AB CD and leaves offset at 6.
                offset = readUint16(offset + 2, data) + valueStart
                if (offset > data.size) {
                    break
                }
                tlvs[type] = data.copyOfRange(valueStart, offset)
            }
            return tlvs
        }

        // Writes type, 16-bit length and value; the buffer must have room, or ByteBuffer throws
        // BufferOverflowException.
        @JvmStatic
        fun putTlv(buffer: ByteBuffer, type: Int, data: ByteArray) {
            buffer.putShort(type.toShort())
            buffer.putShort(data.size.toShort())
            buffer.put(data)
        }

        // Big-endian unsigned value from two bytes, in 0..65535. There is no bounds check, so
        // offset + 1 must be inside data.
        @JvmStatic
        fun readUint16(offset: Int, data: ByteArray): Int =
            ((data[offset].toInt() and 0xFF) shl 8) or (data[offset + 1].toInt() and 0xFF)

        // Reads only the first 4 bytes, big-endian and unsigned, and returns 0 for arrays shorter
        // than 4.
        @JvmStatic
        fun readUint32(data: ByteArray): Long {
            if (4 > data.size) {
                return 0L
            }
            return ((data[0].toLong() and 0xFFL) shl 24) or
                ((data[1].toLong() and 0xFFL) shl 16) or
                ((data[2].toLong() and 0xFFL) shl 8) or
                (data[3].toLong() and 0xFFL)
        }

        // Lower 16 bits of value as two big-endian bytes, so 0x0109 becomes 01 09 and larger
        // values are truncated.
        @JvmStatic
        fun shortToBytes(value: Int): ByteArray =
            ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort(value.toShort()).array()

        // Returns a new list, so callers cannot change capabilityUuids through it.
        @JvmStatic
        fun capabilities(): List<String> = capabilityUuids.toList()

        // Each id becomes 16 bytes, so the ten ids form a 160-byte value in TLV 5.
        @JvmStatic
        fun buildCapabilities(): ByteArray {
            val bytes = ArrayList<Byte>()
            for (uuid in capabilityUuids) {
                bytes.addAll(uuidBytes(uuid).asList())
            }
            val capabilityBytes = bytes.toByteArray()
            val buffer = ByteBuffer.allocate(capabilityBytes.size + 8).order(ByteOrder.BIG_ENDIAN)
            putTlv(buffer, 0x05, capabilityBytes)
            return buffer.array().copyOf(buffer.position())
        }

        // Family/version pairs plus tool id and tool version for each supported family.
        @JvmStatic
        fun buildClientPresence(families: ArrayList<Int>): ByteArray {
            // Each family the server offered that also has an entry here is written as family,
            // version and two fixed 16-bit values, 8 bytes each, in the server's order with
            // duplicates removed.
            val supported = mapOf(
                0x0001 to 0x0004,
                0x0002 to 0x0001,
                0x0003 to 0x0001,
                0x0004 to 0x0001,
                0x0009 to 0x0001,
                0x000D to 0x0001,
                0x000E to 0x0001,
                0x0010 to 0x0001,
                0x0013 to 0x0004
            )

            val data = ByteBuffer.allocate(512).order(ByteOrder.BIG_ENDIAN)

            families.distinct().forEach { family ->
                supported[family]?.let { version ->
                    data.putShort(family.toShort()).putShort(version.toShort()).putShort(0x0110).putShort(0x0629)
                }
            }

            return data.array().copyOf(data.position())
        }

        // Family/version pairs for each supported family the server offers.
        @JvmStatic
        fun buildClientFeatures(families: ArrayList<Int>): ByteArray {
            // Same family table as buildClientPresence, but only the 4-byte family/version pairs;
            // families the server did not offer are left out even when supported.
            val supported = mapOf(
                0x0001 to 0x0004,
                0x0002 to 0x0001,
                0x0003 to 0x0001,
                0x0004 to 0x0001,
                0x0009 to 0x0001,
                0x000D to 0x0001,
                0x000E to 0x0001,
                0x0010 to 0x0001,
                0x0013 to 0x0004
            )

            val data = ByteBuffer.allocate(256).order(ByteOrder.BIG_ENDIAN)

            families.distinct().forEach { family ->
                supported[family]?.let { version ->
                    data.putShort(family.toShort()).putShort(version.toShort())
                }
            }

            return data.array().copyOf(data.position())
        }

        // Builds a buddy item in the layout parseBuddyList reads: type 0, with an empty alias TLV
        // (305) when the group name is not blank. The same bytes serve for insert (13/08) and
        // delete (13/0A).
        @JvmStatic
        fun buildSsiBuddyItem(groupId: Int, itemId: Int, screenName: String, groupName: String): ByteArray {
            val nameBytes = screenName.toByteArray(Charsets.UTF_8)
            val tlvBuffer = ByteBuffer.allocate(256).order(ByteOrder.BIG_ENDIAN)
            if (!groupName.isBlank()) {
                putTlv(tlvBuffer, 305, ByteArray(0))
            }
            val tlvs = tlvBuffer.array().copyOf(tlvBuffer.position())
            // Example: "bob" with an alias TLV gives 2 + 3 + 8 + 4 = 17 bytes.
            return ByteBuffer.allocate(nameBytes.size + 10 + tlvs.size)
                .order(ByteOrder.BIG_ENDIAN)
                .putShort(nameBytes.size.toShort())
                .put(nameBytes)
                .putShort(groupId.toShort())
                .putShort(itemId.toShort())
                .putShort(0)
                .putShort(tlvs.size.toShort())
                .put(tlvs)
                .array()
        }

        // Group item whose ORDER TLV (0x00C8) lists the given member ids.
        @JvmStatic
        fun buildSsiGroupItem(name: String, groupId: Int, order: List<Int>): ByteArray {
            // Example: order [3, 7] gives the ORDER bytes 00 03 00 07 inside a TLV 200.
            val nameBytes = name.toByteArray(Charsets.UTF_8)
            val orderBuffer = ByteBuffer.allocate(order.size * 2).order(ByteOrder.BIG_ENDIAN)
            for (id in order) {
                orderBuffer.putShort(id.toShort())
            }
            val orderBytes = orderBuffer.array()
            val tlvBuffer = ByteBuffer.allocate(orderBytes.size + 4).order(ByteOrder.BIG_ENDIAN)
            // An empty order leaves out the TLV entirely, and parseBuddyList reads a missing TLV
            // 200 as no members.
            if (orderBytes.isNotEmpty()) {
                putTlv(tlvBuffer, 200, orderBytes)
            }
            val tlvs = tlvBuffer.array().copyOf(tlvBuffer.position())
            // Item id 0 and type 1 are what parseBuddyList uses to recognise groups, and the root
            // is written as an empty name with group id 0.
            return ByteBuffer.allocate(nameBytes.size + 10 + tlvs.size)
                .order(ByteOrder.BIG_ENDIAN)
                .putShort(nameBytes.size.toShort())
                .put(nameBytes)
                .putShort(groupId.toShort())
                .putShort(0)
                .putShort(1)
                .putShort(tlvs.size.toShort())
                .put(tlvs)
                .array()
        }

        // Channel 1 ICBM; plain ASCII text uses charset 0, anything else UCS-2 (charset 2).
        @JvmStatic
        fun buildIcbmMessage(cookie: ByteArray, screenName: String, message: String, requestAck: Boolean): ByteArray {
            // Both the cookie and the recipient length are checked up front, since the recipient
            // length is written as a single byte.
            require(cookie.size == 8) { "ICBM cookie must be 8 bytes" }
            val recipient = screenName.replace(" ", "").toByteArray(Charsets.US_ASCII)
            require(recipient.isNotEmpty()) { "Recipient is empty" }
            require(recipient.size <= 255) { "Recipient screen name is too long" }

            // Printable ASCII plus newline, carriage return and tab counts as ASCII; any other
            // character switches the whole text to UTF-16BE, which handleSnac decodes for charset
            // 2.
            val ascii = message.all {
                (it >= ' ' && it < '\u007f') || it == '\n' || it == '\r' || it == '\t'
            }
            val charset = if (ascii) 0 else 2
            val text =
                if (ascii) message.toByteArray(Charsets.US_ASCII)
                else message.toByteArray(Charsets.UTF_16BE)

            // Two fragments in the id, length, data layout that handleSnac parses: 0x0501 with 3
            // bytes, then 0x0101 with charset, a zero subset and the text. Example: "hi" gives
            // fragments of 7 + 10 = 17 bytes.
            val fragments = ByteArrayOutputStream().use { bytes ->
                DataOutputStream(bytes).use { out ->
                    // Required capabilities fragment
                    out.writeByte(5)
                    out.writeByte(1)
                    out.writeShort(3)
                    out.write(byteArrayOf(1, 1, 2))
                    // Message text fragment
                    out.writeByte(1)
                    out.writeByte(1)
                    out.writeShort(text.size + 4)
                    out.writeShort(charset)
                    out.writeShort(0)
                    out.write(text)
                }
                bytes.toByteArray()
            }

            // Outer layout: cookie, channel 1, name length, name, then TLV 2 holding the
            // fragments.
            return ByteArrayOutputStream().use { bytes ->
                DataOutputStream(bytes).use { out ->
                    out.write(cookie)
                    out.writeShort(1)
                    out.writeByte(recipient.size)
                    out.write(recipient)
                    out.writeShort(2)
                    out.writeShort(fragments.size)
                    out.write(fragments)
                    // An empty TLV 3 asks for the server ACK that handleSnac reports as "SERVER
                    // ACK" (4/0C).
                    if (requestAck) {
                        out.writeShort(3)
                        out.writeShort(0)
                    }
                }
                bytes.toByteArray()
            }
        }

        // Builds the channel 1 sign-on payload: a 4-byte 1, then TLVs for the name, the password,
        // client identity values, language, country and a one-byte TLV 0x4A.
        @JvmStatic
        fun buildAimLoginPayload(screenName: String, password: String): ByteArray {
            val buffer = ByteBuffer.allocate(1024).order(ByteOrder.BIG_ENDIAN)
            buffer.putInt(1)
            putTlv(buffer, 0x01, screenName.toByteArray(Charsets.US_ASCII))

            // Password roasting key (placeholder value)
            val roastKey = ByteArray(16)
            // The password is taken one byte per character with ISO-8859-1, and each byte is XORed
            // with the key byte at index mod 16, so the output has the same length as the input.
            val passwordBytes = password.toByteArray(Charsets.ISO_8859_1)
            val roasted = ByteArray(passwordBytes.size) { index ->
                (passwordBytes[index].toInt() xor roastKey[index % 16].toInt()).toByte()
            }
            putTlv(buffer, 0x02, roasted)

            // The client name string and version numbers in TLVs 0x03 and 0x16 to 0x1A are fixed
            // values sent unchanged on every login.
            putTlv(buffer, 0x03, "AOL Instant Messenger (SM), version 3.0.1464/WIN32".toByteArray(Charsets.US_ASCII))
            putTlv(buffer, 0x16, shortToBytes(0x0109))
            putTlv(buffer, 0x17, shortToBytes(3))
            putTlv(buffer, 0x18, shortToBytes(0))
            putTlv(buffer, 0x19, shortToBytes(0))
            putTlv(buffer, 0x1A, shortToBytes(1464))
            putTlv(buffer, 0x14, ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(0).array())
            putTlv(buffer, 0x0F, "en".toByteArray(Charsets.US_ASCII))
            putTlv(buffer, 0x0E, "us".toByteArray(Charsets.US_ASCII))
            putTlv(buffer, 0x4A, byteArrayOf(1))
            return buffer.array().copyOf(buffer.position())
        }

        // Layout: 8 zero cookie bytes, channel 1, name length, name, and a 2-byte state; states
        // other than 1 and 2 become 0, matching the parser for 4/14.
        @JvmStatic
        fun buildTypingNotification(screenName: String, state: Int): ByteArray {
            val nameBytes = screenName.removeWhitespace().toByteArray(Charsets.US_ASCII)
            val buffer = ByteBuffer.allocate(nameBytes.size + 13).order(ByteOrder.BIG_ENDIAN)
            buffer.putLong(0L)
            buffer.putShort(1)
            buffer.put(nameBytes.size.toByte())
            buffer.put(nameBytes)
            val code = when (state) {
                1 -> 1
                2 -> 2
                else -> 0
            }
            buffer.putShort(code.toShort())
            return buffer.array().copyOf(buffer.position())
        }

        // Both branches write TLV 4, so an empty message sends a zero-length away text, which the
        // caller uses to leave away.
        @JvmStatic
        fun buildAwayMessage(message: String): ByteArray {
            val buffer = ByteBuffer.allocate(1024).order(ByteOrder.BIG_ENDIAN)
            if (message.length > 0) {
                putTlv(buffer, 4, message.toByteArray(Charsets.UTF_8))
            } else {
                putTlv(buffer, 4, ByteArray(0))
            }
            return buffer.array().copyOf(buffer.position())
        }

        // Formats 16 bytes as uppercase hex in 8-4-4-4-12 groups; any other length fails the
        // require.
        @JvmStatic
        fun formatUuid(bytes: ByteArray): String {
            require(bytes.size == 16)
            val hex = bytes.joinToString("") { "%02X".format(it) }

            return "${hex.substring(0, 8)}-" +
                "${hex.substring(8, 12)}-" +
                "${hex.substring(12, 16)}-" +
                "${hex.substring(16, 20)}-" +
                hex.substring(20, 32)
        }

        // Inverse of formatUuid: dashes are removed and each pair of hex digits becomes one byte,
        // and the input must hold exactly 32 hex digits.
        @JvmStatic
        fun uuidBytes(uuid: String): ByteArray {
            val normalized = uuid.replace("-", "")

            require(normalized.length == 32) { "Invalid OSCAR capability UUID: $uuid" }

            return ByteArray(16) { index ->
                normalized.substring(
                    index * 2,
                    index * 2 + 2
                ).toInt(16).toByte()
            }
        }

        // Removes NULs and any wrapping <html>/<body> tags.
        @JvmStatic
        fun stripHtml(text: String): String {
            // Only the outer wrapper is removed. Example: "<HTML><BODY>hi<BR>x</BODY></HTML>"
            // becomes "hi<BR>x", so inner tags such as line breaks stay in the text.
            val cleaned = text.replace("\u0000", "")
            val withoutHtmlOpen = Regex("(?is)^\\s*<html(?:\\s[^>]*)?>\\s*").replace(cleaned, "")
            val withoutHtmlClose = Regex("(?is)\\s*</html>\\s*$").replace(withoutHtmlOpen, "")
            val withoutBodyOpen = Regex("(?is)^\\s*<body(?:\\s[^>]*)?>\\s*").replace(withoutHtmlClose, "")
            val withoutBodyClose = Regex("(?is)\\s*</body>\\s*$").replace(withoutBodyOpen, "")
            return withoutBodyClose.trim()
        }

        // Maps an SSI status code to text for error messages; unlisted codes read as "status
        // 0x..".
        @JvmStatic
        fun describeErrorCode(code: Int) =
            when (code) {
                0 -> "success"
                1 -> "database error"
                2 -> "item not found"
                3 -> "item already exists"
                5 -> "server/database unavailable"
                10 -> "bad request"
                11 -> "database timeout"
                12 -> "item limit exceeded"
                13 -> "not executed because another item failed"
                0x000E -> "Buddy List authorization required"
                0x0010 -> "bad screen name"
                0x0011 -> "buddy limit exceeded"
                20 -> "cannot insert buddy into smart group"
                26 -> "timeout"
                else ->
                    "status ${formatHexCode(code)}"
            }

        // Uppercase hex with no padding, so 14 gives "0xE" and 256 gives "0x100".
        @JvmStatic
        fun formatHexCode(code: Int) =
            "0x" + code.toString(16).uppercase()
    }
}
