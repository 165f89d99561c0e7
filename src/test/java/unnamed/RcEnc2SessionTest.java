/*
 * Tests RcEnc2Session by wiring two sessions back to back, so that every IM one of them sends is
 * fed straight into the other account's processIncoming. The tests cover the handshake, encryption
 * in both directions, a forged handshake, replay blocking, a changed identity key and turning
 * encryption off. The byName array is read each time a message is sent, so rebuilding an account
 * in its slot sends later messages to the new session. Identity keys persist in the app's files
 * directory, so an account rebuilt while its file is present keeps its fingerprint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RcEnc2SessionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Slot 0 holds Alice and slot 1 holds Bob; each sender lambda looks up the other slot at send
     * time, not when the session is built.
     */
    private final RcEnc2Session[] byName = new RcEnc2Session[2];
    private RcEnc2Session alice;
    private RcEnc2Session bob;

    /** A session for account `name` whose IMs reach the other account's session, as the reducer hands them over. */
    private RcEnc2Session account(String name, int slot) {
        RcEnc2Session session = new RcEnc2Session(context, () -> name,
                (peer, text) -> {
                    // 1 - slot maps 0 to 1 and 1 to 0. The sender's own name is passed as the
                    // peer, so the receiver files the message under the account it came from. The
                    // DecryptedMessage returned here is dropped, so the receiver's reaction shows
                    // only through its state.
                    byName[1 - slot].processIncoming(name, (String) text);
                    return Unit.INSTANCE;
                });
        session.switchIdentity(name);
        return byName[slot] = session;
    }

    @Before
    public void signOn() {
        alice = account("Alice", 0);
        bob = account("Bob", 1);
    }

    @Test
    public void handshakeSecuresBothSidesAndMessagesDecryptEachWay() {
        // Each send runs the other side's processIncoming within the same call, so the whole
        // exchange completes inside startHandshake and Bob is already ENCRYPTED when it returns.
        assertEquals(HandshakeState.ENCRYPTED, alice.startHandshake("Bob").state);
        assertEquals(HandshakeState.ENCRYPTED, bob.getState("Alice").state);
        assertEquals(bob.localFingerprint(), alice.getState("Bob").peerFingerprint);

        String wire = alice.encryptMessage("Bob", "hello bob", "<b>hello bob</b>");
        assertTrue(wire.startsWith("[[RCENC2|MSG2|"));
        DecryptedMessage received = bob.processIncoming("Alice", wire);
        assertTrue(received.handled && received.encrypted);
        assertEquals("hello bob", received.text);
        assertEquals("<b>hello bob</b>", received.html);
        // an HTML-escaped envelope is recognised as well
        String reply = bob.encryptMessage("Alice", "hi alice", "");
        // The replace turns the prefix "[[RCENC2|" into "&#91;&#91;RCENC2|", which is the HTML
        // entity form of the brackets.
        assertEquals("hi alice", alice.processIncoming("Bob", reply.replace("[", "&#91;")).text);

        // a handshake request in Alice's name with a MAC her key did not make leaves the session as it is
        String forged = RcEnc2Session.formatEnvelope("HELLO2", Arrays.asList(Base64.encodeToString(alice.publicKey, 11),
                Base64.encodeToString(new byte[32], 11), Base64.encodeToString(new byte[16], 11), Base64.encodeToString(new byte[32], 11)));
        assertEquals("RCENC2 initiator authentication failed.", bob.processIncoming("Alice", forged).status);
        assertEquals(HandshakeState.ENCRYPTED, bob.getState("Alice").state);

        // This is the same envelope Bob accepted earlier, so the second delivery yields no text.
        DecryptedMessage replayed = bob.processIncoming("Alice", wire);
        assertNull(replayed.text);
        assertEquals("Blocked a replayed encrypted message.", replayed.status);
    }

    @Test
    public void changedIdentityKeyShowsUntilAcceptedAndOffEndsTheSession() {
        alice.startHandshake("Bob");
        String fingerprint = alice.localFingerprint();
        // This rebuild also replaces byName[0], so Bob's messages now reach the new instance while
        // the alice field still holds the old one; the reassignment below makes them agree again.
        assertEquals(fingerprint, account("Alice", 0).localFingerprint());

        // Alice's identity file is lost: her next handshake carries a new key
        assertTrue(new File(context.getFilesDir(), "encryption/identity-x25519-alice.json").delete());
        alice = account("Alice", 0);
        assertNotEquals(fingerprint, alice.localFingerprint());
        // Bob still has the old key pinned for Alice, so the handshake stops at NEGOTIATING and
        // the new key is held as pending.
        assertEquals(HandshakeState.NEGOTIATING, alice.startHandshake("Bob").state);
        ConversationStatus warned = bob.getState("Alice");
        assertEquals(HandshakeState.KEY_CHANGED, warned.state);
        assertEquals(fingerprint, warned.pinnedFingerprint);
        assertEquals(alice.localFingerprint(), warned.pendingFingerprint);
        assertEquals(HandshakeState.KEY_CHANGED, bob.getStatus("Alice").state);

        bob.storePeerKey("Alice", ((PeerSession) bob.sessions.get("alice")).pendingPublicKey);
        // Once Bob has accepted the key, Alice's conversation reads PLAIN until she starts a new
        // handshake.
        assertEquals(HandshakeState.PLAIN, alice.getStatus("Bob").state);
        assertEquals(HandshakeState.ENCRYPTED, alice.startHandshake("Bob").state);
        assertEquals(HandshakeState.ENCRYPTED, bob.getState("Alice").state);

        // turning encryption off: Alice drops her session and tells Bob
        RcEnc2Session.resetSession((PeerSession) alice.sessions.get("bob"));
        // The OFF envelope goes through Alice's sender, so it lands in Bob's processIncoming and
        // ends his side as well.
        alice.messageSender.invoke("Bob", RcEnc2Session.formatEnvelope("OFF", Collections.emptyList()));
        assertEquals(HandshakeState.PLAIN, alice.getState("Bob").state);
        assertEquals(HandshakeState.PLAIN, bob.getState("Alice").state);
        // With no secured session, encryptMessage gives null rather than a plaintext envelope.
        assertNull(bob.encryptMessage("Alice", "x", ""));
        DecryptedMessage plain = bob.processIncoming("Alice", "just text");
        // After OFF, plain text is neither handled nor flagged as plaintext arriving in a secured
        // conversation.
        assertFalse(plain.handled || plain.plaintextWhileSecured);
    }
}
