package unnamed;

/** An IM held back until the required RCENC2 session exists; replayed at the next sign-on. */
public final class PendingMessage {
    public final String peer;
    public final String body;
    public final String extras;

    /**
     * All fields are final, so a changed message needs a new PendingMessage.
     */
    public PendingMessage(String peer, String body, String extras) {
        this.peer = peer;
        this.body = body;
        this.extras = extras;
    }
}
