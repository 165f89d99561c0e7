package unnamed;

/**
 * Value event that carries a heartbeat timestamp. Equality and the hash depend only on the
 * timestamp, so two events with the same timestamp are equal.
 */
public final class HeartbeatSentEvent implements AimProtocolEvent {
    public final long timestamp;

    public HeartbeatSentEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeartbeatSentEvent)) return false;
        return this.timestamp == ((HeartbeatSentEvent) other).timestamp;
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
