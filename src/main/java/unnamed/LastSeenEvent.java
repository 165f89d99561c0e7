package unnamed;

public final class LastSeenEvent implements AimProtocolEvent {
    public final long timestamp;

    public LastSeenEvent(long j) {
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash both depend on the timestamp alone, so equal events hash alike.
        if (this == other) return true;
        if (!(other instanceof LastSeenEvent)) return false;
        return this.timestamp == ((LastSeenEvent) other).timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "HeartbeatSent(timestamp=" + this.timestamp + ")";
    }
}
