/*
 * Encrypts and decrypts message text for a named room with AES-GCM under a key derived from a
 * passphrase, packing IV, ciphertext and tag into a bracketed text envelope. Both directions
 * normalise the room name by trimming and lower-casing it, and use it in the salt and as
 * associated data, so a message decrypts only with the same room and passphrase. Every failure,
 * including a blank passphrase or a malformed envelope, yields null instead of an exception.
 */
package unnamed;

import android.util.Base64;
import kotlin.text.Charsets;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class SecureRoomCrypto {
  /**
   * One shared generator supplies a fresh 12-byte IV for each message.
   */
  public static final SecureRandom random = new SecureRandom();

  public static byte[] deriveKey(String roomName, String passphrase) throws NoSuchAlgorithmException, InvalidKeySpecException {
    // Trimming and lower-casing make " Lobby " and "lobby" derive the same key.
    String normalizedRoom = StringUtils.trim(roomName).toString().toLowerCase(Locale.ROOT);
    String salt = "RentaNix-Room-v1|" + normalizedRoom;
    char[] passChars = passphrase.toCharArray();
    // PBKDF2 with 120000 iterations and a 256-bit length yields a 32-byte AES key.
    PBEKeySpec spec = new PBEKeySpec(passChars, salt.getBytes(Charsets.UTF_8), 120000, 256);
    SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
    SecretKey secret = factory.generateSecret(spec);
    return secret.getEncoded();
  }

  public static String encryptMessage(String roomName, String passphrase, String plaintext) {
    try {
      if (StringUtils.isBlank(passphrase)) return null;
      byte[] key = deriveKey(roomName, passphrase);
      // Twelve bytes is the IV length that decrypt insists on.
      byte[] iv = new byte[12];
      random.nextBytes(iv);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
      String normalizedRoom = StringUtils.trim(roomName).toString().toLowerCase(Locale.ROOT);
      String aad = "RentaNix-Room-v1|" + normalizedRoom;
      // The same label and room string goes in as associated data, so decrypting under another
      // room name fails the tag check even with the right passphrase.
      cipher.updateAAD(aad.getBytes(Charsets.UTF_8));
      byte[] encrypted = cipher.doFinal(plaintext.getBytes(Charsets.UTF_8));
      // GCM appends the 16-byte tag to the ciphertext; store both parts separately.
      byte[] ciphertext = ByteUtils.copyRange(0, encrypted.length - 16, encrypted);
      // For a 5-byte plaintext doFinal returns 21 bytes: the first 5 are ciphertext and the last
      // 16 the tag.
      byte[] tag = ByteUtils.copyRange(encrypted.length - 16, encrypted.length, encrypted);
      // Flags 11 = URL_SAFE | NO_WRAP | NO_PADDING
      return "[[RCROOM1|" +
          Base64.encodeToString(iv, 11) + "|" +
          Base64.encodeToString(ciphertext, 11) + "|" +
          Base64.encodeToString(tag, 11) + "]]";
    } catch (Throwable ignored) {
      // Any exception, including one from a null plaintext, ends here as null.
      return null;
    }
  }

  public static String decryptMessage(String roomName, String passphrase, String message) {
    try {
      if (!message.startsWith("[[RCROOM1|") || !message.endsWith("]]")) return null;
      if (StringUtils.isBlank(passphrase)) return null;
      // Drops the 10-character prefix and the 2-character suffix checked above.
      String body = message.substring(10, message.length() - 2);
      List<String> parts = StringUtils.split(body, new char[]{'|'}, 0, 6);
      // The body must split into exactly three fields: IV, ciphertext and tag.
      if (parts.size() != 3) return null;
      byte[] iv = Base64.decode(parts.get(0), 11);
      byte[] ciphertext = Base64.decode(parts.get(1), 11);
      byte[] tag = Base64.decode(parts.get(2), 11);
      // Lengths are checked before the costly key derivation, so malformed input fails fast.
      if (iv.length != 12 || tag.length != 16) return null;
      byte[] key = deriveKey(roomName, passphrase);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
      String normalizedRoom = StringUtils.trim(roomName).toString().toLowerCase(Locale.ROOT);
      String aad = "RentaNix-Room-v1|" + normalizedRoom;
      cipher.updateAAD(aad.getBytes(Charsets.UTF_8));
      // The cipher expects the tag after the ciphertext, so the pieces are joined back in the
      // order encrypt split them.
      byte[] combined = ByteUtils.concat(ciphertext, tag);
      // doFinal checks the tag; a wrong passphrase, room name or altered field throws and ends in
      // null.
      return new String(cipher.doFinal(combined), Charsets.UTF_8);
    } catch (Throwable ignored) {
      return null;
    }
  }
}
