package unnamed;

import java.util.LinkedHashSet;

/** The in-memory RCENC2 state of one peer: handshake keys, the session key and the nonces already seen. */
public final class PeerSession {
    public HandshakeState state;

    public byte[] peerPublicKey;

    public byte[] pendingPublicKey = new byte[0];

    public byte[] sessionKey = new byte[0];

    public byte[] localEphemeralPrivate;

    public byte[] localEphemeralPublic = new byte[0];

    public byte[] peerEphemeralPublic;

    public byte[] handshakeNonce;

    public final LinkedHashSet<String> seenNonces = new LinkedHashSet<>();

    public final NonceTracker nonceOrder = new NonceTracker();

    public String detail;

    public String protocol;

    public long sessionStarted;

    /**
     * Each set bit of mask leaves its field at its default (bit 0 state, 1 peerPublicKey, 4 localEphemeralPrivate,
     * 6 peerEphemeralPublic, 7 handshakeNonce, 10 detail, 11 protocol; the other fields always start empty). A state
     * that is given is NEGOTIATING and a protocol that is given is RCENC2; the defaults are PLAIN, empty keys,
     * "Encryption: Off" and "".
     */
    public PeerSession(byte[] peerPublicKey, byte[] localEphemeralPrivate, byte[] peerEphemeralPublic,
            byte[] handshakeNonce, String detail, int mask) {
        // Bits 2, 3, 5, 8 and 9 are not read. Mask 3283 sets every bit that is read and gives a
        // plain session with all defaults.
        this.state = (mask & 1) != 0 ? HandshakeState.PLAIN : HandshakeState.NEGOTIATING;
        this.peerPublicKey = (mask & 2) != 0 ? new byte[0] : peerPublicKey;
        // A defaulted key is an empty array, not null.
        this.localEphemeralPrivate = (mask & 16) != 0 ? new byte[0] : localEphemeralPrivate;
        this.peerEphemeralPublic = (mask & 64) != 0 ? new byte[0] : peerEphemeralPublic;
        this.handshakeNonce = (mask & 128) != 0 ? new byte[0] : handshakeNonce;
        this.detail = (mask & 1024) != 0 ? "Encryption: Off" : detail;
        this.protocol = (mask & 2048) != 0 ? "" : "RCENC2";
    }
}
