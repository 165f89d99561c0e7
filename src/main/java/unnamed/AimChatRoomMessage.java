/*
 * Immutable value for one chat-room line: who sent it, its text, its time in milliseconds and
 * whether it is a system line. Equality, hashing and toString cover all four fields, so two
 * messages with identical content and timestamp are equal.
 */
package unnamed;

public final class AimChatRoomMessage {
    public final String sender;
    public final String text;
    public final long timestamp;
    public final boolean system;

    public AimChatRoomMessage(String sender, String text, long timestamp, boolean system) {
        this.sender = sender;
        this.text = text;
        this.timestamp = timestamp;
        this.system = system;
    }

    /**
     * Bit 4 of mask replaces timestamp with the current time, and a clear bit 8 makes system true.
     * With mask 4 the timestamp argument is ignored and system is true; with mask 8 the given
     * timestamp is kept and system is false.
     */
    public AimChatRoomMessage(String sender, String text, long timestamp, int mask) {
        this(sender, text, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp, (mask & 8) == 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AimChatRoomMessage)) {
            return false;
        }
        AimChatRoomMessage message = (AimChatRoomMessage) other;
        if (!Intrinsics.areEqual(this.sender, message.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, message.text)) {
            return false;
        }
        if (this.timestamp != message.timestamp) {
            return false;
        }
        return this.system == message.system;
    }

    @Override
    public final int hashCode() {
        int hash = DataClassHelpers.combineHash(HashUtil.combine(this.sender.hashCode() * 31, 31, this.text), 31, this.timestamp);
        return Boolean.hashCode(this.system) + hash;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.startToString("AimChatRoomMessage(sender=", this.sender, ", text=", this.text, ", timestamp=")
                .append(this.timestamp).append(", system=").append(this.system).append(")").toString();
    }
}
