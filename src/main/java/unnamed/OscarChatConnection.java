/*
 * Client side of a FLAP/SNAC chat-service connection over TCP. connect opens the socket and reads
 * the server's channel 1 frame. It then sends the configured cookie, waits for the family 1
 * subtype 3 SNAC, answers with versions and a subtype 6 SNAC, and finally lifts the read timeout.
 * readFlap parses one frame; readSnac skips ahead to the next channel 2 frame and splits off its
 * header. sendSnac adds a SNAC header with a rising request id and passes it to sendFlap, which
 * numbers and writes the frame. socket, input and output are shared state that disconnect nulls
 * out, after which reads and sends find no connection.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class OscarChatConnection {
    public final ServerRedirect config;
    public Socket socket;
    public BufferedInputStream input;
    public BufferedOutputStream output;
    /**
     * Last FLAP sequence number sent. sendFlap increments it before use, wrapping at 65536, so the
     * first frame carries 1.
     */
    public int flapSequence;
    /**
     * Next SNAC request id, starting at 1 and used once per sendSnac call.
     */
    public int snacSequence = 1;

    public OscarChatConnection(ServerRedirect chatServiceConfig) {
        // A null config fails here with a NullPointerException.
        chatServiceConfig.getClass();
        this.config = chatServiceConfig;
    }

    /**
     * Closes the socket and ignores any error from the close. It always clears socket and both
     * streams afterwards.
     */
    public final void disconnect() {
        try {
            Socket socket = this.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable unused) {
        }
        this.socket = null;
        this.input = null;
        this.output = null;
    }

    public final void connect() {
        try {
            Socket socket = new Socket();
            // The 10-second read timeout covers only the handshake; it is reset to 0 (no timeout)
            // at the end of connect.
            socket.setTcpNoDelay(true);
            socket.setKeepAlive(true);
            socket.setSoTimeout(10000);
            // The connection attempt also gives up after 10 seconds.
            socket.connect(new InetSocketAddress(this.config.host, this.config.port), 10000);
            this.socket = socket;
            this.input = new BufferedInputStream(socket.getInputStream());
            this.output = new BufferedOutputStream(socket.getOutputStream());
            // The server must open with a channel 1 frame before the cookie is sent.
            if (readFlap().channel != 1) {
                Logger.illegalArgument("Expected service FLAP signon");
                return;
            }
            // The buffer allows 8 bytes beyond the cookie for the 4-byte version and the TLV. Only
            // the prefix up to position() is sent.
            ByteBuffer signon = ByteBuffer.allocate(this.config.cookie.length + 8).order(ByteOrder.BIG_ENDIAN);
            signon.putInt(1);
            ArrayUtil.putTlv(signon, 6, this.config.cookie);
            byte[] signonBytes = signon.array();
            sendFlap(1, Arrays.copyOf(signonBytes, signon.position()));
            int snacsRead = 0;
            SnacFrame snac = null;
            // Reads at most 12 SNACs while looking for family 1 subtype 3, and discards any others
            // it reads along the way.
            while (true) {
                if (snacsRead >= 12) {
                    break;
                }
                snac = readSnac();
                if (snac.family == 1 && snac.subtype == 3) {
                    break;
                } else {
                    snacsRead++;
                }
            }
            // Reached without a match after 12 non-matching SNACs.
            if (snac == null || snac.family != 1 || snac.subtype != 3) {
                Logger.illegalState("Timed out waiting for AIM chat service");
                return;
            }
            // The payload is a list of 2-byte family numbers, and a trailing odd byte is ignored.
            // For example, 5 bytes yield two families, read from offsets 0 and 2.
            byte[] hostData = snac.data;
            ArrayList families = new ArrayList();
            int offset = 0;
            while (true) {
                int next = offset + 2;
                if (next > hostData.length) {
                    break;
                }
                families.add(Integer.valueOf(ArrayUtil.readUShort(offset, hostData)));
                offset = next;
            }
            // Answer with the version supported for each offered family this client uses.
            ByteBuffer versions = ByteBuffer.allocate(128).order(ByteOrder.BIG_ENDIAN);
            // Families are deduplicated and sorted. Only family 1 (version 4) and families 13 and
            // 14 (version 1) are answered; others are skipped. That is at most 12 bytes, well
            // within 128.
            Iterator it = CollectionUtils.sorted(CollectionUtils.distinct(families)).iterator();
            while (it.hasNext()) {
                int family = ((Number) it.next()).intValue();
                int version;
                if (family != 1) {
                    if (family != 13 && family != 14) {
                        continue;
                    }
                    version = 1;
                } else {
                    version = 4;
                }
                versions.putShort((short) family);
                versions.putShort((short) version);
            }
            byte[] versionBytes = versions.array();
            // Subtype 23 carries the version list and subtype 6 is sent empty; both go out before
            // the timeout is lifted.
            sendSnac(1, 23, Arrays.copyOf(versionBytes, versions.position()));
            sendSnac(1, 6, new byte[0]);
            socket.setSoTimeout(0);
        } catch (Throwable th) {
            // Checked exceptions such as IOException pass through sneakyThrow unwrapped.
            throw sneakyThrow(th);
        }
    }

    public final FlapFrame readFlap() throws SocketException {
        try {
            BufferedInputStream bufferedInputStream = this.input;
            if (bufferedInputStream == null) {
                Logger.illegalState("Chat service is not connected");
                return null;
            }
            // Header layout: byte 0 is the marker 42, byte 1 the channel, bytes 2-3 the sequence
            // and bytes 4-5 the payload length. The loop continues because a single read may
            // return fewer bytes than asked.
            byte[] header = new byte[6];
            int read;
            for (int offset = 0; offset < 6; offset += read) {
                read = bufferedInputStream.read(header, offset, 6 - offset);
                if (read < 0) {
                    throw new SocketException("Unexpected end of chat socket");
                }
            }
            // The sequence bytes are never checked; only the marker is.
            if ((header[0] & 255) != 42) {
                Logger.illegalArgument("Invalid chat FLAP marker");
                return null;
            }
            int channel = header[1] & 255;
            int length = ArrayUtil.readUShort(4, header);
            byte[] payload = new byte[length];
            int payloadRead;
            // A length of 0 gives an empty payload with no read.
            for (int offset = 0; offset < length; offset += payloadRead) {
                payloadRead = bufferedInputStream.read(payload, offset, length - offset);
                if (payloadRead < 0) {
                    throw new SocketException("Unexpected end of chat socket");
                }
            }
            return new FlapFrame(channel, payload);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final SnacFrame readSnac() {
        try {
            FlapFrame frame;
            int channel;
            // Channel 4 ends the session with an exception. Frames on any channel other than 2 are
            // skipped.
            do {
                frame = readFlap();
                channel = frame.channel;
                if (channel == 4) {
                    throw new SocketException("OSCAR chat service signed off");
                }
            } while (channel != 2);
            byte[] data = frame.payload;
            // A SNAC needs its 10-byte header: family, subtype, flags (read and discarded) and a
            // 32-bit request id.
            if (data.length < 10) {
                Logger.illegalArgument("Short SNAC frame");
                return null;
            }
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
            int family = buffer.getShort() & 65535;
            int subtype = buffer.getShort() & 65535;
            buffer.getShort();
            // The mask reads the id as unsigned, so bytes FF FF FF FF become 4294967295 rather
            // than -1.
            long requestId = 4294967295L & buffer.getInt();
            byte[] payload = new byte[buffer.remaining()];
            buffer.get(payload);
            return new SnacFrame(family, subtype, requestId, payload);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Lists family 1 and the given family, each with its version and the fixed values 272 and
     * 1577, and sends them as SNAC 1/2. For serviceFamily 13 the payload is 16 bytes: 1,4,272,1577
     * then 13,1,272,1577. For serviceFamily 5 only the 8-byte family 1 entry is sent.
     */
    public final void sendServiceRequest(int serviceFamily) {
        List families = ArrayUtil.listOf(new Integer[]{1, Integer.valueOf(serviceFamily)});
        ByteBuffer buffer = ByteBuffer.allocate(128).order(ByteOrder.BIG_ENDIAN);
        Iterator it = CollectionUtils.sorted(CollectionUtils.distinct(families)).iterator();
        while (it.hasNext()) {
            int family = ((Number) it.next()).intValue();
            int version;
            if (family != 1) {
                if (family != 13 && family != 14) {
                    continue;
                }
                version = 1;
            } else {
                version = 4;
            }
            buffer.putShort((short) family);
            buffer.putShort((short) version);
            buffer.putShort((short) 272);
            buffer.putShort((short) 1577);
        }
        byte[] request = buffer.array();
        sendSnac(1, 2, Arrays.copyOf(request, buffer.position()));
    }

    /**
     * Synchronized so the sequence number and the bytes of concurrent frames do not interleave.
     * After 65535 the sequence wraps to 0.
     */
    public final synchronized void sendFlap(int channel, byte[] payload) {
        try {
            BufferedOutputStream bufferedOutputStream = this.output;
            if (bufferedOutputStream == null) {
                throw new IllegalStateException("Chat service is not connected");
            }
            this.flapSequence = (this.flapSequence + 1) & 65535;
            bufferedOutputStream.write(ByteBuffer.allocate(6).order(ByteOrder.BIG_ENDIAN).put((byte) 42).put((byte) channel).putShort((short) this.flapSequence).putShort((short) payload.length).array());
            bufferedOutputStream.write(payload);
            bufferedOutputStream.flush();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Also locks this, so request ids are taken in the order frames are written; sendFlap
     * re-enters the same lock. The header is family, subtype, zero flags and request id, followed
     * by the payload.
     */
    public final synchronized void sendSnac(int family, int subtype, byte[] payload) {
        int requestId = this.snacSequence;
        this.snacSequence = requestId + 1;
        byte[] snac = ByteBuffer.allocate(payload.length + 10).order(ByteOrder.BIG_ENDIAN).putShort((short) family).putShort((short) subtype).putShort((short) 0).putInt(requestId).put(payload).array();
        sendFlap(2, snac);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
