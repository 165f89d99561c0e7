package unnamed;

/** What RcEnc2Session made of one incoming IM: a handshake step used up, a decrypted message, or plain text. */
public final class DecryptedMessage {
    public final boolean handled;

    public final String text;

    public final String html;

    public final boolean encrypted;

    public final String status;

    public final boolean plaintextWhileSecured;

    /**
     * Each set bit of mask leaves its field (handled, text, html, encrypted, status, plaintextWhileSecured, in
     * that order) at its default, false or null; an encrypted flag that is given is true.
     */
    public DecryptedMessage(boolean handled, String text, String html, String status, boolean plaintextWhileSecured,
            int mask) {
        this.handled = (mask & 1) == 0 && handled;
        this.text = (mask & 2) != 0 ? null : text;
        this.html = (mask & 4) != 0 ? null : html;
        this.encrypted = (mask & 8) == 0;
        this.status = (mask & 16) != 0 ? null : status;
        this.plaintextWhileSecured = (mask & 32) == 0 && plaintextWhileSecured;
    }
}
