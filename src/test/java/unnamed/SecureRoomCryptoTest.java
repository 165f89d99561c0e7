/*
 * Tests SecureRoomCrypto's passphrase-based room envelopes through static calls only: a round
 * trip, refusal of a wrong passphrase or room, and refusal of blank passphrases and malformed
 * input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureRoomCryptoTest {
    @Test
    public void passphraseEncryptsAndDecryptsARoomMessage() {
        String wire = SecureRoomCrypto.encryptMessage("Lobby", "open sesame", "hello room");
        assertTrue(wire.startsWith("[[RCROOM1|") && wire.endsWith("]]"));
        // "[[RCROOM1|" is 10 characters long, so searching from index 10 finds a separator after
        // the prefix; the envelope therefore has at least two fields.
        assertNotEquals(-1, wire.indexOf('|', 10));
        // the room name is trimmed and lower-cased on both sides
        assertEquals("hello room", SecureRoomCrypto.decryptMessage(" lobby ", "open sesame", wire));
        assertNull(SecureRoomCrypto.decryptMessage("Lobby", "wrong", wire));
        // Decryption depends on the room name as well as the passphrase, so a different room fails
        // just as a wrong passphrase does.
        assertNull(SecureRoomCrypto.decryptMessage("Other", "open sesame", wire));
    }

    @Test
    public void blankPassphraseAndMalformedMessagesAreRefused() {
        assertNull(SecureRoomCrypto.encryptMessage("Lobby", " ", "hello"));
        assertNull(SecureRoomCrypto.decryptMessage("Lobby", "", "[[RCROOM1|a|b|c]]"));
        // An envelope with only two fields is refused, while the line above refuses a three-field
        // envelope when the passphrase is empty.
        assertNull(SecureRoomCrypto.decryptMessage("Lobby", "pw", "[[RCROOM1|only|two]]"));
        assertNull(SecureRoomCrypto.decryptMessage("Lobby", "pw", "plain text"));
    }
}
