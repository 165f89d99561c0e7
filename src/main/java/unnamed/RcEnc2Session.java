/*
 * Runs end-to-end encryption for chat messages between the local account and each peer, using
 * X25519 identity and ephemeral keys, an HMAC-SHA256 key derivation and AES-GCM. A per-account
 * identity key pair is read from a JSON file in app storage, or generated and written there. Peer
 * identity keys are pinned in shared preferences on first contact and flagged when they change.
 * Sessions live in an in-memory map keyed by normalized peer id and move through a three-message
 * handshake: startHandshake sends HELLO2, the responder answers with ACK2, and the initiator
 * finishes with CONFIRM2, after which both sides hold the same session key. encryptMessage and
 * processIncoming then wrap and unwrap MSG2 envelopes, with AAD binding sender to recipient and a
 * bounded nonce set blocking replays.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Result.Failure;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * One instance serves one local identity at a time; switchIdentity swaps that identity and drops
 * every session built on the previous one.
 */
public final class RcEnc2Session {

    /**
     * Its execute() result is read as the local account id on every handshake, encryption,
     * decryption and preference lookup, so a change of account takes effect without rebuilding
     * this object.
     */
    public final TaskSupplier accountSource;

    /**
     * Invoked with the peer id and a finished envelope string to send the handshake replies
     * HELLO2, ACK2 and CONFIRM2; its return value is ignored.
     */
    public final Function2<Object, Object, Object> messageSender;

    /**
     * Source of identity private keys, ephemeral private keys, 16-byte handshake nonces and
     * 12-byte GCM nonces.
     */
    public final SecureRandom random;

    /**
     * Normalized peer id to PeerSession. Entries are created on demand by setState,
     * verifyPeerIdentity, storeSession and processIncoming, and are reset in place rather than
     * removed; only clearSessions empties the map.
     */
    public final LinkedHashMap sessions;

    /**
     * Application context, used for the files directory that holds identity files and for opening
     * the preferences.
     */
    public final Context appContext;

    /**
     * Stores pinned peer keys, their fingerprints and seen times, verified and auto_secure flags,
     * and the local fingerprint.
     */
    public final SharedPreferences prefs;

    /**
     * Result of the constructor's loadIdentity call. Only startHandshake reads it, and
     * switchIdentity does not update it.
     */
    public final boolean available;

    /**
     * Preference key under which the constructor saves the fingerprint of the identity it loaded.
     */
    private static final String PREF_LOCAL_FP = "local_fingerprint";

    /**
     * 32 bytes once an identity is loaded, empty before that. Combined with each peer's identity
     * key it gives the static Diffie-Hellman secret used in the handshake MACs and in session key
     * derivation.
     */
    public byte[] privateKey;

    public byte[] publicKey;

    /**
     * Status lookup that, unlike getState, also abandons a handshake still in progress. Afterwards
     * a late ACK2 or CONFIRM2 for that handshake falls to the ignored result, because both
     * branches require the NEGOTIATING state.
     */
    public final ConversationStatus getStatus(String peerId) {
        PeerSession session = (PeerSession) sessions.get(normalizeId(peerId));

        if (session == null) {
            return getState(peerId);
        } else {
            // A negotiation that is still pending at this point is abandoned.
            if (session.state == HandshakeState.NEGOTIATING) {
                // resetSession zeroes the ephemeral private key and nonce first, then setState
                // records PLAIN with the reason shown to the user.
                resetSession(session);
                return setState(peerId, HandshakeState.PLAIN, "Peer did not complete RCENC2 negotiation.");
            } else {
                return getState(peerId);
            }
        }
    }

    /**
     * Account whose identity file is loaded; loadIdentity reads it to choose the file name.
     */
    public String localName;

    /**
     * Reloads only when the normalized account differs from localName or either key is not 32
     * bytes. Calling it twice with the same name leaves the second call with nothing to do.
     */
    public final void switchIdentity(String accountName) {
        String account = normalizeId(accountName);
        // Same blank-to-"default" fallback that loadIdentity and peerKeyPrefix apply, so all three
        // agree on the account name.
        if (StringUtils.isBlank(account)) {
            account = DEFAULT_ACCOUNT;
        }

        if ((!IllegalStateHelper.areEqual(localName, account) || privateKey.length != 32 || publicKey.length != 32)) {
            // Every session key was derived with the old private key, so all sessions are reset
            // and dropped before that key is wiped.
            clearSessions();

            ByteUtils.wipe(privateKey);
            privateKey = new byte[0];
            publicKey = new byte[0];
            // Must be set before loadIdentity, which reads localName to choose which identity file
            // to load or create.
            localName = account;

            boolean loaded = loadIdentity();

            if (loaded) {
                // Per-account fingerprint key ("local_fingerprint_" plus the account), kept apart
                // from the unsuffixed key the constructor writes.
                prefs.edit().putString("local_fingerprint_".concat(account), fingerprint(publicKey)).apply();
            }
        }
    }

    /**
     * Suffixes joined to peerKeyPrefix to form the per-peer preference keys written by
     * storePeerKey.
     */
    private static final String PREF_PUBKEY = "_public_key";

    private static final String PREF_FIRST_SEEN = "_first_seen";

    private static final String PREF_LAST_SEEN = "_last_seen";

    private static final String PEER_PREFIX = "peer_";

    /**
     * Fills privateKey and publicKey with a 32-byte pair from the per-account file, from a copied
     * legacy file, or from a newly generated pair that is then saved. Returns true on success; any
     * exception along the way returns false instead of propagating.
     */
    public final boolean loadIdentity() {
        try {
            Context context = appContext;

            File directory = new File(context.getFilesDir(), "encryption");
            // The mkdirs result is ignored; if the directory cannot be made, the later write
            // throws and the method returns false.
            directory.mkdirs();

            String account = normalizeId(localName);
            String accountName = StringUtils.isBlank(account) ? DEFAULT_ACCOUNT : account;

            // With localName "default" this is identity-x25519-default.json inside the encryption
            // directory.
            File identityFile = new File(directory, "identity-x25519-" + accountName + ".json");

            if (!identityFile.exists()) {
                // Migrate a valid identity from the older, account-independent locations.
                List legacyFiles = ArrayUtil.toList(new File[]{
                        new File(directory, "identity-x25519.json"),
                        new File(context.getFilesDir(), "identity-x25519.json")});

                // The first valid candidate wins, and the list puts the file in the encryption
                // directory ahead of the one in the files root.
                File legacySource = null;

                for (Object candidate : legacyFiles) {
                    File legacyFile = (File) candidate;

                    // Skips missing files and any candidate whose absolute path equals the target
                    // file.
                    if (!legacyFile.exists()
                            || IllegalStateHelper.areEqual(legacyFile.getAbsolutePath(), identityFile.getAbsolutePath())) {
                        continue;
                    }

                    // Holds a Boolean or a Failure wrapping a read or JSON error; a Failure is
                    // turned into false just below, so an unreadable legacy file is skipped rather
                    // than aborting the load.
                    Object valid;

                    try {
                        JSONObject legacyJson = new JSONObject(FileIo.readText(legacyFile, Charsets.UTF_8));
                        // Both keys must decode to exactly 32 bytes. The public key is only
                        // decoded when the private key passes.
                        if (decodeKey(legacyJson.optString("privateKey")).length == 32) {
                            valid = (decodeKey(legacyJson.optString("publicKey")).length == 32);
                        } else {
                            valid = false;
                        }
                    } catch (Throwable e) {
                        valid = new Failure(e);
                    }

                    if (valid instanceof Failure) {
                        valid = Boolean.FALSE;
                    }

                    if ((Boolean) valid) {
                        legacySource = legacyFile;
                        break;
                    }
                }

                // Only a validated legacy file is copied. It is then read back below like any
                // other identity file.
                if (legacySource != null) {
                    try {
                        FileIo.copyFile(legacySource, identityFile);
                    } catch (Throwable ignored) {
                        // A failed copy falls through to generating a new identity.
                    }
                }
            }

            // A file that exists but holds keys of the wrong length is not an error: control falls
            // through, and a new pair is generated and written over it.
            if (identityFile.exists()) {
                JSONObject identityJson = new JSONObject(FileIo.readText(identityFile, Charsets.UTF_8));
                byte[] storedPrivate = decodeKey(identityJson.optString("privateKey"));
                byte[] storedPublic = decodeKey(identityJson.optString("publicKey"));
                if (storedPrivate.length == 32 && storedPublic.length == 32) {
                    privateKey = storedPrivate;
                    publicKey = storedPublic;
                    return true;
                }
            }

            byte[] newPrivate = new byte[32];
            random.nextBytes(newPrivate);
            privateKey = newPrivate;
            // X25519 base point, u-coordinate 9 in the first little-endian byte; multiplying the
            // private scalar by it gives the public key.
            byte[] basePoint = new byte[32];
            basePoint[0] = 9;

            publicKey = Curve25519.scalarMult(newPrivate, basePoint);
            // Guards against an unexpected scalarMult result. privateKey has already been replaced
            // at this point, but publicKey holds the bad value.
            if (publicKey.length != 32) {
                return false;
            }

            // Both keys are written with the same Base64 flag 11 that decodeKey tries first, so a
            // saved file always reads back on the first attempt.
            String identityJson = new JSONObject()
                    .put("version", IDENTITY_VERSION)
                    .put("algorithm", "X25519")
                    .put("privateKey", Base64.encodeToString(privateKey, 11))
                    .put("publicKey", Base64.encodeToString(publicKey, 11))
                    .toString();
            FileIo.writeText(identityFile, identityJson, Charsets.UTF_8);
            return true;

        } catch (final Throwable e) {
            return false;
        }
    }

    /**
     * Fingerprint of the local identity public key, for display.
     *
     * @return Human-readable value.
     */
    public final String localFingerprint() {
        // Returns an empty string while no identity is loaded, because fingerprint maps empty
        // input to "".
        return fingerprint(publicKey);
    }

    /**
     * Builds a read-only snapshot of a peer's status, combining the in-memory session with pinned
     * preferences; it never changes the map. With no session, the state is PLAIN with detail
     * "Encryption: Off".
     */
    public final ConversationStatus getState(String peerId) {
        PeerSession session = (PeerSession) sessions.get(normalizeId(peerId));
        byte[] pinnedKey = loadPeerPublicKey(peerId);

        String peerFingerprint;
        // A live session's peer key wins over the pinned one. After resetSession, peerPublicKey is
        // empty, so the pinned key's fingerprint is shown instead.
        if (session != null && session.peerPublicKey.length != 0) {
            peerFingerprint = fingerprint(session.peerPublicKey);
        } else {
            peerFingerprint = pinnedKey.length == 0 ? "" : fingerprint(pinnedKey);
        }

        HandshakeState state = session != null ? session.state : HandshakeState.PLAIN;
        String detail = session != null ? session.detail : "Encryption: Off";

        String pinnedFingerprint;
        // Pinned and pending fingerprints are filled only in KEY_CHANGED, letting the caller show
        // the old and new keys side by side.
        if (state == HandshakeState.KEY_CHANGED) {
            pinnedFingerprint = fingerprint(pinnedKey);
        } else {
            pinnedFingerprint = "";
        }

        String pendingFingerprint;
        if (state == HandshakeState.KEY_CHANGED) {
            // With no session the pending key is empty, which fingerprint turns into "".
            pendingFingerprint = fingerprint(session != null ? session.pendingPublicKey : new byte[0]);
        } else {
            pendingFingerprint = "";
        }

        String protocol = session != null ? session.protocol : null;
        if (protocol == null) {
            protocol = "";
        }

        long sessionStarted = session != null ? session.sessionStarted : 0L;
        String verifiedKey = peerPrefKey(peerId, "verified");
        // Older flag key without the account scope; it is consulted only when the account-scoped
        // key is absent.
        String legacyVerifiedKey = PEER_PREFIX + normalizeId(peerId) + "_verified";

        SharedPreferences preferences = prefs;

        // The scoped key's value wins whenever it exists, even when it is false.
        boolean verified = preferences.getBoolean(verifiedKey, preferences.getBoolean(legacyVerifiedKey, false));
        boolean autoSecure = preferences.getBoolean(peerPrefKey(peerId, "auto_secure"), false);
        return new ConversationStatus(state, peerFingerprint, detail, pinnedFingerprint, pendingFingerprint, protocol,
                sessionStarted, verified, autoSecure);
    }

    private static final String PREF_PROTOCOL = "protocol";

    /**
     * Account-scoped preference key for a peer setting, joined from the prefix, an underscore and
     * the suffix; used here for public_key, verified and auto_secure.
     */
    public final String peerPrefKey(String peerId, String suffix) {
        return StringFormat.joinWith(peerKeyPrefix(peerId), "_", suffix);
    }

    /**
     * Returns the pinned identity key for a peer, or an empty array when none is stored or it does
     * not decode. The account-scoped entry is checked first, then the older "peer_<id>_public_key"
     * entry.
     */
    public final byte[] loadPeerPublicKey(String peerId) {
        String key = peerPrefKey(peerId, "public_key");
        SharedPreferences preferences = prefs;

        String stored = preferences.getString(key, "");

        if (stored == null) {
            // SharedPreferences.getString can return null when null was stored, so it is
            // normalized before the blank test.
            stored = "";
        }

        if (!StringUtils.isBlank(stored)) {
            return decodeKey(stored);
        }

        String legacyStored = preferences.getString(PEER_PREFIX + normalizeId(peerId) + PREF_PUBKEY, "");
        return decodeKey(legacyStored != null ? legacyStored : "");
    }

    /**
     * Pins a peer key under the account-scoped prefix, together with its fingerprint and a
     * last-seen time. apply() writes asynchronously, though the in-memory preferences reflect the
     * change at once.
     */
    public final void storePeerKey(String peerId, byte[] publicKeyBytes) {
        String prefix = peerKeyPrefix(peerId);
        SharedPreferences preferences = prefs;
        SharedPreferences.Editor editor = preferences.edit()
                .putString(prefix.concat(PREF_PUBKEY), Base64.encodeToString(publicKeyBytes, 11))
                .putString(prefix.concat(PREF_FINGERPRINT), fingerprint(publicKeyBytes))
                .putLong(prefix.concat(PREF_LAST_SEEN), System.currentTimeMillis());

        // First-seen is written only once per peer and account; later calls just move last-seen.
        if (!preferences.contains(prefix.concat(PREF_FIRST_SEEN))) {
            editor.putLong(prefix.concat(PREF_FIRST_SEEN), System.currentTimeMillis());
        }

        editor.apply();
    }

    /**
     * Pins the peer identity key on first contact and reports an identity change.
     *
     * @return a message for the user, or null when the known key matches.
     */
    public final String verifyPeerIdentity(String peerId, byte[] peerIdentityPublic) {
        // Outcomes: wrong length returns an error text; no pinned key pins this one and returns a
        // first-contact text; a matching key returns null; a different key stores it as pending
        // and returns the warning. Callers abort only on the text starting with "SECURITY
        // WARNING".
        if (peerIdentityPublic.length != 32) {
            return "Received an invalid encryption public key.";
        }

        String identifier = normalizeId(peerId);

        PeerSession session = (PeerSession) sessions.get(identifier);

        if (session == null) {
            // Created so that the peer key can be recorded even before any handshake state exists.
            session = new PeerSession(null, null, null, null, null, 8191);
            sessions.put(identifier, session);
        }

        byte[] pinnedKey = loadPeerPublicKey(peerId);

        if (pinnedKey.length == 0 || Arrays.equals(pinnedKey, peerIdentityPublic)) {
            if (pinnedKey.length == 0) {
                // Pinned immediately, before the handshake completes, so later handshakes compare
                // against this key.
                storePeerKey(peerId, peerIdentityPublic);
                session.peerPublicKey = Arrays.copyOf(peerIdentityPublic, peerIdentityPublic.length);
                return "First encrypted contact. Verify peer fingerprint: ".concat(fingerprint(peerIdentityPublic));
            }
            session.peerPublicKey = Arrays.copyOf(peerIdentityPublic, peerIdentityPublic.length);
            return null;
        }

        // The pinned preference is left as it was, so every later handshake with this new key
        // reaches this branch again.
        session.pendingPublicKey = Arrays.copyOf(peerIdentityPublic, peerIdentityPublic.length);
        // With an empty session key, encryptMessage produces nothing for this peer and MSG2 cannot
        // decrypt.
        session.sessionKey = new byte[0];
        setState(peerId, HandshakeState.KEY_CHANGED, "Peer encryption identity changed.");
        return "SECURITY WARNING: peer encryption identity changed";
    }

    /**
     * Starts with the "default" account identity; callers switch accounts later through
     * switchIdentity.
     */
    public RcEnc2Session(Context context, TaskSupplier accountSource, Function2<Object, Object, Object> messageSender) {
        super();
        this.accountSource = accountSource;
        this.messageSender = messageSender;

        this.appContext = context.getApplicationContext();
        // Context.MODE_PRIVATE keeps the file readable only by this app.
        this.prefs = appContext.getSharedPreferences("rentanix_rcenc2", Context.MODE_PRIVATE);
        this.random = new SecureRandom();
        this.sessions = new LinkedHashMap();
        this.privateKey = new byte[0];
        this.publicKey = new byte[0];
        this.localName = DEFAULT_ACCOUNT;

        this.available = loadIdentity();

        // The local fingerprint and protocol name are recorded only when an identity was loaded.
        if (this.available) {
            this.prefs.edit()
                    .putString(PREF_LOCAL_FP, fingerprint(this.publicKey))
                    .putString(PREF_PROTOCOL, PROTOCOL_NAME)
                    .apply();

        }
    }

    private static final int IDENTITY_VERSION = 2;

    private static final String DEFAULT_ACCOUNT = "default";

    private static final String PREF_FINGERPRINT = "_fingerprint";

    private static final String PROTOCOL_NAME = "RCENC2";

    /**
     * Handshake nonce length; the HELLO2 handler rejects any nonce of a different length.
     */
    private static final int NONCE_SIZE = 16;

    /**
     * Size of the replay window per session; older nonces are evicted in arrival order.
     */
    private static final int MAX_TRACKED_NONCES = 200;

    /**
     * Nine characters long; processIncoming strips exactly these nine and the two-character
     * suffix.
     */
    private static final String MESSAGE_PREFIX = "[[RCENC2|";

    private static final String LEGACY_PREFIX = "[[RCENC1|";

    private static final String MESSAGE_SUFFIX = "]]";

    private static final String LEGACY_SUFFIX = "]]";

    /**
     * Text form of bytes used inside transcripts and the HELLO2 MAC input. It uses the same
     * formatter as the inline ByteUtils.encode calls with HexByteFormatter(13, 0), so both
     * spellings give identical text.
     */
    public static String encodeBytes(byte[] bytes) {
        return ByteUtils.encode(bytes, new HexByteFormatter(13, (byte) 0));
    }

    /**
     * Returns the decoded bytes, or an empty array for blank input or when neither Base64 variant
     * decodes. Callers reject bad input by checking the length.
     */
    public static byte[] decodeKey(String encoded) {
        String trimmed = StringUtils.trim(encoded).toString();

        if (StringUtils.isBlank(trimmed)) {
            return new byte[0];
        } else {
            Object decoded;
            try {
                decoded = Base64.decode(trimmed, 11);
            } catch (final Throwable e) {
                decoded = new Failure(e);
            }

            // Fall back to standard Base64 when the URL-safe form does not decode.
            if (ResultUtils.getThrowable(decoded) != null) {
                try {
                    decoded = Base64.decode(trimmed, Base64.DEFAULT);
                } catch (final Throwable e) {
                    decoded = new Failure(e);
                }
            }

            // decoded is a byte[] or a Failure here; a Failure from both attempts becomes an empty
            // array.
            return (byte[]) (decoded instanceof Failure ? new byte[0] : decoded);
        }
    }

    /**
     * Hashes the key with SHA-256, encodes the digest with a different formatter than encodeBytes,
     * and joins four-character chunks with spaces. An empty key gives "", and digest errors are
     * rethrown unchecked.
     */
    public static String fingerprint(byte[] encoded) {
        try {
            if (encoded.length == 0) {
                return "";
            } else {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
                return CollectionUtils.join(StringUtils.chunked(ByteUtils.encode(digest, new HexByteFormatter(14, (byte) 0)), 4), " ", null, null, null, 62);
            }
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * One-shot HMAC-SHA256. A 32-byte output is relied on when the result is used as a session
     * key; any provider or key error is rethrown unchecked.
     */
    public static byte[] hmacSha256(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");

            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Every session-map key, preference key, AAD and transcript passes ids through this, so both
     * peers must normalize the same way or their MACs will not match.
     */
    public static String normalizeId(String id) {
        return StringFormat.lowercaseAndReplace(id, Locale.ROOT, " ", "", false);
    }

    /**
     * Fixed label, then normalized sender, ">", normalized recipient. encryptMessage passes
     * (local, peer) and MSG2 decryption passes (peer, local), so a ciphertext authenticates only
     * in the direction it was sent.
     */
    public static byte[] buildAad(String senderId, String recipientId) {
        return ("RentaNix-RCENC2|" + normalizeId(senderId) + ">" + normalizeId(recipientId)).getBytes(Charsets.UTF_8);
    }

    public static boolean macMatches(byte[] expected, byte[] actual) {
        // An empty expected value never matches; MessageDigest.isEqual returns false when the
        // lengths differ.
        return expected.length != 0 && MessageDigest.isEqual(expected, actual);
    }

    /**
     * The order is always initiator first: initiator id, responder id, then initiator identity and
     * ephemeral, responder identity and ephemeral, then nonce. The ACK2 handler passes localId
     * first; the HELLO2 and CONFIRM2 handlers pass peerId first, so both ends hash the same bytes.
     */
    public static byte[] buildTranscript(String initiatorId, String responderId, byte[] initiatorIdentity, byte[] initiatorEphemeral, byte[] responderIdentity, byte[] responderEphemeral, byte[] nonce) {
        return ("RCENC2|"
                + normalizeId(initiatorId)
                + "|"
                + normalizeId(responderId)
                + "|"
                + encodeBytes(initiatorIdentity)
                + "|"
                + ByteUtils.encode(initiatorEphemeral, new HexByteFormatter(13, (byte) 0))
                + "|"
                + encodeBytes(responderIdentity)
                + "|" + ByteUtils.encode(responderEphemeral, new HexByteFormatter(13, (byte) 0))
                + "|"
                + encodeBytes(nonce)).getBytes(Charsets.UTF_8);
    }

    /**
     * Needs the peer's session to still hold localEphemeralPrivate, and returns an empty array
     * when there is no session or either Diffie-Hellman result is not 32 bytes. Callers must run
     * it before storeSession or the ACK2 send, which wipe that key.
     */
    public final byte[] deriveSessionKey(String peerId, byte[] peerIdentityPublic, byte[] peerEphemeralPublic, byte[] transcript) {
        try {
            PeerSession session = (PeerSession) sessions.get(normalizeId(peerId));

            if (session != null) {
                // Ephemeral-ephemeral secret, so the key changes with every handshake; the
                // identity-identity secret below binds it to both pinned identities.
                byte[] ephemeralSecret = Curve25519.scalarMult(session.localEphemeralPrivate, peerEphemeralPublic);
                byte[] identitySecret = Curve25519.scalarMult(privateKey, peerIdentityPublic);

                if (ephemeralSecret.length != 32 || identitySecret.length != 32) {
                    return new byte[0];
                } else {
                    // HKDF-SHA256 extract and a single expand block.
                    byte[] transcriptHash = MessageDigest.getInstance("SHA-256").digest(transcript);
                    // Each side computes the same two secrets, so the ephemeral-then-identity
                    // order gives both the same input key material.
                    byte[] ikm = ByteUtils.concat(ephemeralSecret, identitySecret);

                    byte[] salt = "RentaNix-RCENC2-HKDF-SHA256".getBytes(Charsets.UTF_8);
                    byte[] prk = hmacSha256(salt, ikm);

                    // info is "session|" followed by the transcript hash, and the key is HMAC(prk,
                    // info || 0x01), the first expand block. HMAC-SHA256 output is already 32
                    // bytes, so copyOf keeps all of it.
                    byte[] info = ByteUtils.concat("session|".getBytes(Charsets.UTF_8), transcriptHash);
                    return Arrays.copyOf(
                            hmacSha256(prk, ByteUtils.concat(info, new byte[]{1})),
                            32
                    );
                }
            } else {
                return new byte[0];
            }
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Commits a completed handshake: copies the keys in, wipes the ephemeral private key, starts a
     * new replay window and marks the session ENCRYPTED.
     */
    public final void storeSession(
            String peerId,
            byte[] peerIdentityPublic,
            byte[] peerEphemeralPublic,
            byte[] sessionKey,
            String detail
    ) {
        String identifier = normalizeId(peerId);

        PeerSession session = (PeerSession) sessions.get(identifier);

        if (session == null) {
            session = new PeerSession(null, null, null, null, null, 8191);
            sessions.put(identifier, session);
        }

        // Copies keep the stored session independent of the caller's arrays.
        session.peerPublicKey = Arrays.copyOf(peerIdentityPublic, peerIdentityPublic.length);
        session.peerEphemeralPublic = Arrays.copyOf(peerEphemeralPublic, peerEphemeralPublic.length);
        session.sessionKey = Arrays.copyOf(sessionKey, sessionKey.length);

        // After this wipe, deriveSessionKey can no longer run for this session, which is why both
        // handshake handlers derive before calling here.
        Arrays.fill(session.localEphemeralPrivate, (byte) 0);
        session.localEphemeralPrivate = new byte[0];
        session.pendingPublicKey = new byte[0];

        // Nonces seen under an earlier key are dropped, so the replay window covers only this
        // session key.
        session.seenNonces.clear();
        session.nonceOrder.clear();
        session.sessionStarted = System.currentTimeMillis();

        session.protocol = PROTOCOL_NAME;
        setState(peerId, HandshakeState.ENCRYPTED, detail);
    }

    /**
     * Starts a handshake as initiator by sending HELLO2, unless one is running or finished.
     * Returns the resulting status; without a loaded identity it only records PLAIN.
     */
    public final ConversationStatus startHandshake(String peerId) {
        if (!available) {
            return setState(peerId, HandshakeState.PLAIN, "Encryption unavailable");
        }

        String identifier = normalizeId(peerId);

        PeerSession session = (PeerSession) sessions.get(identifier);
        HandshakeState state = session != null ? session.state : null;

        // ENCRYPTED and NEGOTIATING return the status without sending anything; no session, PLAIN
        // or KEY_CHANGED start a fresh handshake.
        if (state != HandshakeState.ENCRYPTED && state != HandshakeState.NEGOTIATING) {
            byte[] ephemeralPrivate = new byte[32];
            random.nextBytes(ephemeralPrivate);

            byte[] handshakeNonce = new byte[NONCE_SIZE];
            random.nextBytes(handshakeNonce);

            // Holds the ephemeral private key and nonce until ACK2 arrives.
            session = new PeerSession(null, ephemeralPrivate, null, handshakeNonce, "Negotiating forward-secret RCENC2 session\u2026", 4974);
            byte[] basePoint = new byte[32];
            basePoint[0] = 9;
            session.localEphemeralPublic = Curve25519.scalarMult(session.localEphemeralPrivate, basePoint);

            if (session.localEphemeralPublic.length != 32) {
                return setState(peerId, HandshakeState.PLAIN, "Could not create ephemeral encryption key.");
            }

            // Stored before the send, so an ACK2 reply finds the ephemeral key and nonce. Any
            // earlier entry for this peer is replaced.
            sessions.put(normalizeId(peerId), session);

            String payload;
            byte[] peerIdentityPublic = loadPeerPublicKey(peerId);

            // A MAC is sent only when the peer key is already pinned. On first contact the field
            // is empty, and the HELLO2 handler checks it only when it already has an encrypted
            // session with a pinned key.
            if (peerIdentityPublic.length == 32) {
                // Static Diffie-Hellman secret between the two identity keys, used as the HMAC
                // key.
                byte[] sharedSecret = Curve25519.scalarMult(privateKey, peerIdentityPublic);
                StringBuilder hello = new StringBuilder("RCENC2-HELLO|");

                // Layout: "RCENC2-HELLO|" then local id, peer id, identity key, ephemeral key and
                // nonce separated by "|". The HELLO2 handler rebuilds it with the sender's id
                // first.
                hello.append(normalizeId((String) accountSource.execute()))
                        .append("|")
                        .append(normalizeId(peerId))
                        .append("|")
                        .append(encodeBytes(publicKey))
                        .append("|")
                        .append(ByteUtils.encode(session.localEphemeralPublic, new HexByteFormatter(13, (byte) 0)))
                        .append("|")
                        .append(ByteUtils.encode(session.handshakeNonce, new HexByteFormatter(13, (byte) 0)));

                byte[] helloBytes = hello.toString().getBytes(Charsets.UTF_8);
                payload = Base64.encodeToString(hmacSha256(sharedSecret, helloBytes), 11);
            } else {
                payload = "";
            }

            // Envelope: HELLO2, then identity, ephemeral, nonce and MAC, which is the five parts
            // the HELLO2 handler requires.
            messageSender.invoke(
                    peerId,
                    formatEnvelope("HELLO2", ArrayUtil.toList(
                            new String[]{
                                    Base64.encodeToString(publicKey, 11),
                                    Base64.encodeToString(session.localEphemeralPublic, 11),
                                    Base64.encodeToString(session.handshakeNonce, 11),
                                    payload
                            }
                    ))
            );

            return getState(peerId);
        } else {
            return getState(peerId);
        }
    }

    /**
     * Returns a MSG2 envelope, or null when the conversation is not ENCRYPTED or any cipher step
     * fails. The plaintext is JSON carrying text, html and time; JSON errors reach the outer catch
     * and are rethrown.
     */
    public final String encryptMessage(String peerId, String text, String html) {
        try {
            if (isSecured(peerId)) {
                // message formatted as json with text, html and time
                String json = (new JSONObject())
                        .put("text", text)
                        .put("html", html)
                        .put("time", Instant.now().toString())
                        .toString();

                byte[] plaintext = json.getBytes(Charsets.UTF_8);

                Object result = null;

                try {
                    PeerSession session = (PeerSession) sessions.get(normalizeId(peerId));

                    if (session != null && session.sessionKey.length == 32) {
                        byte[] sessionKey = session.sessionKey;
                        // A fresh random 12-byte nonce per message; the receiver rejects any other
                        // length and blocks repeats.
                        byte[] nonce = new byte[12];
                        random.nextBytes(nonce);
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

                        cipher.init(
                                Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(sessionKey, "AES"),
                                new GCMParameterSpec(128, nonce)
                        );

                        // AAD is local to peer; the receiver rebuilds it as sender to itself.
                        cipher.updateAAD(buildAad((String) accountSource.execute(), peerId));

                        byte[] encrypted = cipher.doFinal(plaintext);

                        // The last 16 bytes of the GCM output are the authentication tag.
                        result = new EncryptedPayload(
                                nonce,
                                ByteUtils.slice(0, encrypted.length - 16, encrypted),
                                ByteUtils.slice(encrypted.length - 16, encrypted.length, encrypted)
                        );
                    }
                } catch (final Throwable e) {
                    result = new Failure(e);
                }

                // Null when there was no 32-byte key, since result stayed null, or when an
                // exception became a Failure.
                EncryptedPayload payload = (EncryptedPayload) (result instanceof Failure ? null : result);

                if (payload != null) {
                    return formatEnvelope(
                            "MSG2", ArrayUtil.toList(
                                    new String[]{
                                            Base64.encodeToString(payload.nonce, 11),
                                            Base64.encodeToString(payload.ciphertext, 11),
                                            Base64.encodeToString(payload.tag, 11)
                                    }
                            )
                    );
                }
            }

            return null;
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Recomputed from getState on every call, so it reflects any reset or key change immediately.
     */
    public final boolean isSecured(String peerId) {
        HandshakeState state = getState(peerId).state;
        return state == HandshakeState.ENCRYPTED;
    }

    /**
     * formatEnvelope("OFF", empty list) gives "[[RCENC2|OFF]]"; parts ["a", "b"] with type MSG2
     * give "[[RCENC2|MSG2|a|b]]".
     */
    public static String formatEnvelope(String type, List parts) {
        StringBuilder builder = new StringBuilder(MESSAGE_PREFIX);
        builder.append(type);

        for (String part : (List<String>) parts) {
            builder.append('|');
            builder.append(part);
        }

        return builder.append(MESSAGE_SUFFIX).toString();
    }

    /**
     * "acct_<account>_peer_<peer>" with both ids normalized and a blank account replaced by
     * "default". The account is read on every call.
     */
    public final String peerKeyPrefix(String peerId) {
        String account = normalizeId((String) accountSource.execute());
        String accountName = StringUtils.isBlank(account) ? DEFAULT_ACCOUNT : account;
        String peer = normalizeId(peerId);

        return "acct_" + accountName + "_" + PEER_PREFIX + peer;
    }

    /**
     * Classifies one incoming chat message: plaintext, legacy request, handshake step or encrypted
     * message. Handshake steps may send a reply through messageSender and change the session. The
     * first flag of the result is false only for plaintext.
     */
    public final DecryptedMessage processIncoming(String peerId, String rawMessage) {
        // Strip invisible separators and decode HTML entities so an RCENC
        // envelope is recognized both raw and HTML-escaped.
        String withoutNbsp = rawMessage.replace('\u00a0', ' ');
        String withoutInvisible = StringsKt.replace(
                StringsKt.replace(
                        StringsKt.replace(
                                StringsKt.replace(withoutNbsp, "\u200b", "", false),
                                "\u200c", "", false),
                        "\u200d", "", false),
                "\ufeff", "", false);

        String trimmed = StringUtils.trim(withoutInvisible).toString();

        String decodeBrackets = StringsKt.replace(
                StringsKt.replace(
                        StringsKt.replace(
                                StringsKt.replace(trimmed, "&lbrack;", "[", true),
                                "&rbrack;", "]", true),
                        "&#91;", "[", false),
                "&#93;", "]", false);

        String decodeEntities = StringsKt.replace(
                StringsKt.replace(
                        StringsKt.replace(decodeBrackets, "&amp;", "&", true),
                        "&lt;", "<", true),
                "&gt;", ">", true);

        String payloadCandidate = StringUtils.trim(decodeEntities).toString();

        // Takes the first prefix and the first suffix after it, dropping surrounding text, so "hi
        // [[RCENC2|OFF]] bye" becomes "[[RCENC2|OFF]]". Without a complete RCENC2 envelope, the
        // RCENC1 form is tried the same way.
        int prefixStart = StringUtils.indexOf(payloadCandidate, MESSAGE_PREFIX, 0, false, 6);
        int payloadEnd;
        if (prefixStart >= 0
                && (payloadEnd = StringUtils.indexOf(payloadCandidate, MESSAGE_SUFFIX, prefixStart + MESSAGE_PREFIX.length(), false, 4)) >= 0) {
            payloadCandidate = payloadCandidate.substring(prefixStart, payloadEnd + MESSAGE_SUFFIX.length());
        } else {
            int legacyPrefixStart = StringUtils.indexOf(payloadCandidate, LEGACY_PREFIX, 0, false, 6);
            if (legacyPrefixStart >= 0) {
                int legacyPayloadEnd = StringUtils.indexOf(payloadCandidate, MESSAGE_SUFFIX, legacyPrefixStart + LEGACY_PREFIX.length(), false, 4);
                if (legacyPayloadEnd >= 0) {
                    payloadCandidate = payloadCandidate.substring(legacyPrefixStart, legacyPayloadEnd + MESSAGE_SUFFIX.length());
                }
            }
        }
        // Legacy envelopes are answered with an upgrade notice and never decrypted.
        if (payloadCandidate.startsWith(LEGACY_PREFIX) && payloadCandidate.endsWith(LEGACY_SUFFIX)) {
            return new DecryptedMessage(true, null, null,
                    "Peer requested legacy RCENC1. Upgrade that client to RCENC2 for forward secrecy.", false, 46);
        }
        // Plain text; a warning is attached only while this conversation is ENCRYPTED.
        if (!payloadCandidate.startsWith(MESSAGE_PREFIX) || !payloadCandidate.endsWith(MESSAGE_SUFFIX)) {
            return new DecryptedMessage(
                    false,
                    null,
                    null,
                    isSecured(peerId)
                            ? "SECURITY WARNING \u2014 received plaintext while this RCENC2 conversation is secured"
                            : null,
                    isSecured(peerId),
                    14
            );
        }

        // Strips the nine-character prefix and two-character suffix, so "[[RCENC2|OFF]]" yields
        // the single part "OFF".
        List parts = StringUtils.split(payloadCandidate.substring(9, payloadCandidate.length() - 2), new char[]{'|'}, 0, 6);
        if (parts.isEmpty()) {
            return new DecryptedMessage(true, null, null, null, false, 62);
        }

        // Local id read once, so every transcript and AAD built for this message uses the same
        // value.
        String localId = (String) accountSource.execute();
        String type = (String) parts.get(0);

        switch (type) {
            // Resets the peer's session in place, creating one first if needed, and reports PLAIN.
            case "OFF": {
                String identifier = normalizeId(peerId);
                PeerSession session = (PeerSession) sessions.get(identifier);
                if (session == null) {
                    session = new PeerSession(null, null, null, null, null, 8191);
                    sessions.put(identifier, session);
                }
                resetSession(session);
                setState(peerId, HandshakeState.PLAIN, "Peer ended the encrypted session.");
                return new DecryptedMessage(true, null, null, "Peer ended the encrypted session.", false, 46);
            }
            case "ACK2": {
                // Wrong part counts in any branch break out to the neutral result at the end.
                if (parts.size() != 5) {
                    break;
                }
                PeerSession session = (PeerSession) sessions.get(normalizeId(peerId));
                if (session == null) {
                    return new DecryptedMessage(true, null, null, null, false, 62);
                }
                // Only an initiator still waiting for ACK2, with its ephemeral private key
                // present, processes the reply.
                if (session.state == HandshakeState.NEGOTIATING && session.localEphemeralPrivate.length == 32) {
                    byte[] peerIdentity = decodeKey((String) parts.get(1));
                    byte[] peerEphemeral = decodeKey((String) parts.get(2));
                    byte[] nonce = decodeKey((String) parts.get(3));
                    byte[] receivedMac = decodeKey((String) parts.get(4));
                    // The echoed nonce must equal the one sent in HELLO2, tying this ACK2 to that
                    // request.
                    if (peerIdentity.length == 32 && peerEphemeral.length == 32 && Arrays.equals(nonce, session.handshakeNonce)) {
                        // Pins the key on first contact and aborts on a key change. The
                        // first-contact text is carried through to the final result.
                        String warning = verifyPeerIdentity(peerId, peerIdentity);
                        if (warning != null && warning.startsWith("SECURITY WARNING")) {
                            return new DecryptedMessage(true, null, null, warning, false, 46);
                        }
                        byte[] transcript = buildTranscript(localId, peerId, publicKey, session.localEphemeralPublic, peerIdentity, peerEphemeral, nonce);
                        byte[] identitySecret = Curve25519.scalarMult(this.privateKey, peerIdentity);
                        byte[] ackLabel = "RCENC2-ACK|".getBytes(Charsets.UTF_8);
                        // The responder proves it holds its identity key: the MAC is keyed with
                        // the static secret over "RCENC2-ACK|" and the transcript.
                        if (!macMatches(hmacSha256(identitySecret, ByteUtils.concat(ackLabel, transcript)), receivedMac)) {
                            resetSession(session);
                            return new DecryptedMessage(true, null, null, "RCENC2 responder authentication failed.", false,
                                    46);
                        }
                        // Derived before storeSession, which wipes the ephemeral private key that
                        // deriveSessionKey reads.
                        byte[] sessionKey = deriveSessionKey(peerId, peerIdentity, peerEphemeral, transcript);
                        if (sessionKey.length != 32) {
                            resetSession(session);
                            return new DecryptedMessage(true, null, null, "RCENC2 key agreement failed.", false, 46);
                        }
                        byte[] confirmLabel = "RCENC2-CONFIRM|".getBytes(Charsets.UTF_8);
                        // Keyed with the new session key, so the responder learns the initiator
                        // derived the same key.
                        byte[] confirmMac = hmacSha256(sessionKey, ByteUtils.concat(confirmLabel, transcript));
                        storeSession(peerId, peerIdentity, peerEphemeral, sessionKey,
                                "RCENC2 forward-secret \u2022 ".concat(StringUtils.take(fingerprint(peerIdentity), 24)));
                        messageSender.invoke(peerId, formatEnvelope("CONFIRM2", ArrayUtil.toList(new String[]{
                                Base64.encodeToString(nonce, 11),
                                Base64.encodeToString(confirmMac, 11)
                        })));
                        // The initiator is ENCRYPTED as soon as CONFIRM2 is sent; the responder
                        // becomes ENCRYPTED when it verifies it.
                        return new DecryptedMessage(true, null, null, warning, false, 46);
                    }
                    return new DecryptedMessage(true, null, null, null, false, 62);
                }
                return new DecryptedMessage(true, null, null, null, false, 62);
            }
            case "MSG2": {
                if (parts.size() != 4) {
                    break;
                }
                // Ciphertext is accepted only while the state is ENCRYPTED; during negotiation it
                // is rejected with a notice.
                if (!isSecured(peerId)) {
                    return new DecryptedMessage(true, null, null,
                            "Received RCENC2 ciphertext without an active secure session.", false, 46);
                }
                byte[] nonce = decodeKey((String) parts.get(1));
                byte[] ciphertext = decodeKey((String) parts.get(2));
                byte[] tag = decodeKey((String) parts.get(3));
                // 12-byte nonce, non-empty ciphertext and 16-byte tag are required, matching what
                // encryptMessage sends.
                if (nonce.length == 12 && ciphertext.length != 0 && tag.length == 16) {
                    // The Base64 text of the nonce is the key in the replay collections.
                    String nonceKey = Base64.encodeToString(nonce, 11);
                    String identifier = normalizeId(peerId);
                    PeerSession session = (PeerSession) sessions.get(identifier);
                    if (session == null) {
                        session = new PeerSession(null, null, null, null, null, 8191);
                        sessions.put(identifier, session);
                    }
                    NonceTracker nonceOrder = session.nonceOrder;
                    AbstractCollection seenNonces = session.seenNonces;
                    // The replay check runs before decryption, so a repeated nonce is blocked
                    // without touching the cipher.
                    if (seenNonces.contains(nonceKey)) {
                        return new DecryptedMessage(true, null, null, "Blocked a replayed encrypted message.", false, 46);
                    }
                    Object decrypted = null;
                    try {
                        PeerSession current = (PeerSession) sessions.get(normalizeId(peerId));
                        if (current != null && current.sessionKey.length == 32) {
                            byte[] sessionKey = current.sessionKey;
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new GCMParameterSpec(128, nonce));
                            // AAD peer to local matches the sender's local to peer.
                            cipher.updateAAD(buildAad(peerId, (String) accountSource.execute()));
                            // GCM decryption takes ciphertext and tag joined; a tag mismatch
                            // throws, which becomes a Failure and the authentication-failed
                            // result.
                            decrypted = cipher.doFinal(ByteUtils.concat(ciphertext, tag));
                        }
                    } catch (Throwable e) {
                        decrypted = new Failure(e);
                    }
                    byte[] plaintext = (byte[]) (decrypted instanceof Failure ? null : decrypted);
                    if (plaintext == null) {
                        return new DecryptedMessage(true, null, null, "Encrypted message authentication failed.", false, 46);
                    }
                    // Recorded only after authentication succeeds, so messages that fail the tag
                    // check never enter the window.
                    seenNonces.add(nonceKey);
                    nonceOrder.addLast(nonceKey);
                    // Only the most recent nonces are kept for replay detection.
                    while (nonceOrder.size > MAX_TRACKED_NONCES) {
                        seenNonces.remove(nonceOrder.removeFirst());
                    }
                    Object parsed;
                    try {
                        parsed = new JSONObject(new String(plaintext, Charsets.UTF_8));
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    JSONObject message = (JSONObject) (parsed instanceof Failure ? null : parsed);
                    if (message == null) {
                        return new DecryptedMessage(true, null, null, "Encrypted payload was malformed.", false, 46);
                    }
                    // Missing text or html fields come back as empty strings from optString.
                    return new DecryptedMessage(true, message.optString("text"), message.optString("html"), null, false, 48);
                }
                return new DecryptedMessage(true, null, null, "Encrypted payload was malformed.", false, 46);
            }
            case "CONFIRM2": {
                if (parts.size() != 3) {
                    break;
                }
                PeerSession session = (PeerSession) sessions.get(normalizeId(peerId));
                if (session == null) {
                    return new DecryptedMessage(true, null, null, null, false, 62);
                }
                // Responder side: the HELLO2 handler left a 32-byte key and both peer keys on this
                // session, and it must still be NEGOTIATING.
                if (session.state == HandshakeState.NEGOTIATING && session.sessionKey.length == 32
                        && session.peerPublicKey.length == 32 && session.peerEphemeralPublic.length == 32) {
                    byte[] nonce = decodeKey((String) parts.get(1));
                    byte[] receivedMac = decodeKey((String) parts.get(2));
                    if (!Arrays.equals(nonce, session.handshakeNonce)) {
                        return new DecryptedMessage(true, null, null, null, false, 62);
                    }
                    // The peer is the initiator, so its id and keys go first, matching the
                    // transcript the initiator built.
                    byte[] transcript = buildTranscript(peerId, localId, session.peerPublicKey, session.peerEphemeralPublic,
                            publicKey, session.localEphemeralPublic, nonce);
                    byte[] sessionKey = session.sessionKey;
                    byte[] confirmLabel = "RCENC2-CONFIRM|".getBytes(Charsets.UTF_8);
                    // A bad confirmation resets the session, discarding the key derived for it.
                    if (!macMatches(hmacSha256(sessionKey, ByteUtils.concat(confirmLabel, transcript)), receivedMac)) {
                        resetSession(session);
                        return new DecryptedMessage(true, null, null, "RCENC2 confirmation authentication failed.", false,
                                46);
                    }
                    // Copies taken before storeSession, which reassigns these same fields on this
                    // session.
                    byte[] peerIdentity = Arrays.copyOf(session.peerPublicKey, session.peerPublicKey.length);
                    byte[] peerEphemeral = Arrays.copyOf(session.peerEphemeralPublic, session.peerEphemeralPublic.length);
                    byte[] confirmedKey = session.sessionKey;
                    storeSession(peerId, peerIdentity, peerEphemeral, Arrays.copyOf(confirmedKey, confirmedKey.length),
                            "RCENC2 forward-secret \u2022 ".concat(StringUtils.take(fingerprint(peerIdentity), 24)));
                    return new DecryptedMessage(true, null, null, null, false, 62);
                }
                return new DecryptedMessage(true, null, null, null, false, 62);
            }
            case "HELLO2": {
                if (parts.size() != 5) {
                    break;
                }
                PeerSession existing = (PeerSession) sessions.get(normalizeId(peerId));
                // Both sides sent HELLO2. The comparison is on normalized ids: with local "alice"
                // and peer "bob", "alice" is lower, so this side keeps its own attempt and ignores
                // the peer's HELLO2.
                if ((existing != null ? existing.state : null) == HandshakeState.NEGOTIATING
                        && existing.localEphemeralPrivate.length == 32 && existing.handshakeNonce.length == 16) {
                    // Both sides started a handshake; the lower id keeps its own session.
                    if (normalizeId(localId).compareTo(normalizeId(peerId)) < 0) {
                        return new DecryptedMessage(true, null, null,
                                "RCENC2 simultaneous negotiation detected; keeping local initiator session.",
                                false, 46);
                    }
                    // The higher id abandons its own attempt and continues as responder.
                    resetSession(existing);
                }
                byte[] peerIdentity = decodeKey((String) parts.get(1));
                byte[] peerEphemeral = decodeKey((String) parts.get(2));
                byte[] nonce = decodeKey((String) parts.get(3));
                byte[] receivedMac = decodeKey((String) parts.get(4));
                if (peerIdentity.length == 32 && peerEphemeral.length == 32 && nonce.length == 16) {
                    // Read before verifyPeerIdentity, so it shows what was pinned before this
                    // message and stays empty on first contact even though that call pins the key.
                    byte[] pinnedKey = loadPeerPublicKey(peerId);
                    String warning = verifyPeerIdentity(peerId, peerIdentity);
                    if (warning != null && warning.startsWith("SECURITY WARNING")) {
                        return new DecryptedMessage(true, null, null, warning, false, 46);
                    }
                    // CONFIRM2 authenticates the initiator of a new session; an encrypted session is
                    // replaced only when the pinned peer's MAC matches.
                    if (pinnedKey.length == 32 && existing != null && existing.state == HandshakeState.ENCRYPTED) {
                        byte[] identitySecret = Curve25519.scalarMult(this.privateKey, peerIdentity);
                        // Rebuilds the initiator's hello string from this side: the peer is the
                        // initiator, so its id and keys come first, as startHandshake wrote them.
                        byte[] hello = ("RCENC2-HELLO|" + normalizeId(peerId) + "|" + normalizeId(localId) + "|"
                                + ByteUtils.encode(peerIdentity, new HexByteFormatter(13, (byte) 0)) + "|"
                                + ByteUtils.encode(peerEphemeral, new HexByteFormatter(13, (byte) 0)) + "|"
                                + ByteUtils.encode(nonce, new HexByteFormatter(13, (byte) 0))).getBytes(Charsets.UTF_8);
                        if (!macMatches(hmacSha256(identitySecret, hello), receivedMac)) {
                            return new DecryptedMessage(true, null, null, "RCENC2 initiator authentication failed.", false, 46);
                        }
                    }
                    // Fresh ephemeral pair for this response; the new session replaces any earlier
                    // one for the peer.
                    byte[] ephemeralPrivate = new byte[32];
                    random.nextBytes(ephemeralPrivate);
                    PeerSession session = new PeerSession(peerIdentity, ephemeralPrivate, peerEphemeral, nonce,
                            "RCENC2 authenticated; awaiting confirmation\u2026", 4908);
                    byte[] basePoint = new byte[32];
                    basePoint[0] = 9;
                    session.localEphemeralPublic = Curve25519.scalarMult(session.localEphemeralPrivate, basePoint);
                    // Stored before deriveSessionKey, which looks up this session in the map to
                    // read the ephemeral private key.
                    sessions.put(normalizeId(peerId), session);
                    byte[] transcript = buildTranscript(peerId, localId, peerIdentity, peerEphemeral, publicKey,
                            session.localEphemeralPublic, nonce);
                    byte[] sessionKey = deriveSessionKey(peerId, peerIdentity, peerEphemeral, transcript);
                    byte[] identitySecret = Curve25519.scalarMult(this.privateKey, peerIdentity);
                    if (sessionKey.length == 32 && identitySecret.length == 32) {
                        byte[] ackLabel = "RCENC2-ACK|".getBytes(Charsets.UTF_8);
                        byte[] ackMac = hmacSha256(identitySecret, ByteUtils.concat(ackLabel, transcript));
                        // Copy of the ephemeral public key sent in ACK2, as the initiator needs it
                        // to rebuild the transcript.
                        byte[] localEphemeral = Arrays.copyOf(session.localEphemeralPublic, session.localEphemeralPublic.length);
                        // The session key is kept but not yet marked ENCRYPTED; CONFIRM2 completes
                        // it through storeSession.
                        session.sessionKey = sessionKey;
                        // Wiped after derivation; the responder needs only the session key from
                        // here on.
                        Arrays.fill(session.localEphemeralPrivate, (byte) 0);
                        session.localEphemeralPrivate = new byte[0];
                        messageSender.invoke(peerId, formatEnvelope("ACK2", ArrayUtil.toList(new String[]{
                                Base64.encodeToString(publicKey, 11),
                                Base64.encodeToString(localEphemeral, 11),
                                Base64.encodeToString(nonce, 11),
                                Base64.encodeToString(ackMac, 11)
                        })));
                        return new DecryptedMessage(true, null, null,
                                warning == null ? "RCENC2 encryption request received \u2014 ACK2 sent." : warning, false,
                                46);
                    }
                    // Key agreement failed, so the new session is reset before reporting.
                    resetSession(session);
                    return new DecryptedMessage(true, null, null, "RCENC2 key agreement failed.", false, 46);
                }
                return new DecryptedMessage(true, null, null, "RCENC2 handshake was malformed.", false, 46);
            }
            default:
                break;
        }
        // Unknown types, empty parts and wrong part counts all end here.
        return new DecryptedMessage(true, null, null, null, false, 62);
    }


    /**
     * Zero-fills the session key and ephemeral private key before replacing them, so any other
     * reference to those arrays sees zeros. The session stays in the map in PLAIN.
     */
    public static void resetSession(PeerSession session) {
        Arrays.fill(session.sessionKey, (byte) 0);
        Arrays.fill(session.localEphemeralPrivate, (byte) 0);
        session.sessionKey = new byte[0];
        session.peerPublicKey = new byte[0];
        session.pendingPublicKey = new byte[0];
        session.localEphemeralPrivate = new byte[0];
        session.localEphemeralPublic = new byte[0];
        session.peerEphemeralPublic = new byte[0];
        session.handshakeNonce = new byte[0];
        session.seenNonces.clear();
        session.nonceOrder.clear();
        session.state = HandshakeState.PLAIN;
        session.detail = "Encryption: Off";
        session.protocol = "";
        session.sessionStarted = 0L;
    }

    /**
     * Resets each session before clearing the map, so any PeerSession still referenced elsewhere
     * is left without key material.
     */
    public final void clearSessions() {
        Iterator<PeerSession> sessionIterator = sessions.values().iterator();

        while (sessionIterator.hasNext()) {
            resetSession(sessionIterator.next());
        }
        sessions.clear();
    }

    /**
     * Creates the session when missing, sets only state and detail, and returns a fresh status
     * from getState.
     */
    public final ConversationStatus setState(String peerId, HandshakeState state, String detail) {
        String identifier = normalizeId(peerId);

        PeerSession session = (PeerSession) sessions.get(identifier);

        if (session == null) {
            session = new PeerSession(null, null, null, null, null, 8191);
            sessions.put(identifier, session);
        }

        session.state = state;
        session.detail = detail;

        return getState(peerId);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
