package unnamed;

/** Stand-in for the request MessageHandler's kind 5 makes for a target at a position. */
public final class PendingRequest {
    public final RecoveryTarget target;
    public final long position;

    public PendingRequest(RecoveryTarget target, long position) {
        this.target = target;
        this.position = position;
    }
}
