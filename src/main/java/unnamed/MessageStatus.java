package unnamed;

/** Delivery state of an IM; persisted in the message history by name. */
public enum MessageStatus {
    /**
     * Stored by name, so renaming a constant makes saved history lines unreadable.
     */
    RECEIVED,
    SENT,
    QUEUED,
    ACKNOWLEDGED,
    FAILED
}
