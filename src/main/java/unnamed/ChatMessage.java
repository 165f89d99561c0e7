package unnamed;

import java.util.Collections;
import java.util.Map;

/** One IM of a conversation, as shown in the state and kept in MessageHistory. */
public final class ChatMessage {
    public final String screenName;
    public final String text;
    public final boolean outgoing;
    public final long time;
    public final MessageStatus status;
    public final boolean reconnect;
    public final String quote;
    public final boolean encrypted;
    public final String corrected;
    public final Map reactions;
    public final Long peerReceivedAt;
    public final Long peerReadAt;

    public ChatMessage(String screenName, String text, boolean outgoing, long time, MessageStatus status, boolean reconnect, String quote, boolean encrypted, String corrected, Map reactions, Long peerReceivedAt, Long peerReadAt) {
        this.screenName = screenName;
        this.text = text;
        this.outgoing = outgoing;
        this.time = time;
        this.status = status;
        this.reconnect = reconnect;
        this.quote = quote;
        this.encrypted = encrypted;
        this.corrected = corrected;
        this.reactions = reactions;
        this.peerReceivedAt = peerReceivedAt;
        this.peerReadAt = peerReadAt;
    }

    // A set bit in mask gives the field its default: bit 4 status (SENT when outgoing, else
    // RECEIVED), bit 5 reconnect, 6 quote, 7 encrypted, 8 corrected, 9 reactions, 10 and 11 the
    // receipt times.
    public ChatMessage(String screenName, String text, boolean outgoing, long time, MessageStatus status, boolean reconnect, String quote, boolean encrypted, int mask) {
        this(screenName, text, outgoing, time, (mask & 16) != 0 ? (outgoing ? MessageStatus.SENT : MessageStatus.RECEIVED) : status, (mask & 32) == 0 && reconnect, (mask & 64) != 0 ? null : quote, (mask & 128) == 0 && encrypted, null, Collections.emptyMap(), null, null);
    }

    // A set bit in mask keeps the field of message; the values are status, corrected, reactions
    // and the two receipt times (bits 4, 8, 9, 10 and 11).
    public static ChatMessage copy(ChatMessage message, MessageStatus status, String corrected, Map reactions, Long peerReceivedAt, Long peerReadAt, int mask) {
        return new ChatMessage(message.screenName, message.text, message.outgoing, message.time, (mask & 16) != 0 ? message.status : status, message.reconnect, message.quote, message.encrypted, (mask & 256) != 0 ? message.corrected : corrected, (mask & 512) != 0 ? message.reactions : reactions, (mask & 1024) != 0 ? message.peerReceivedAt : peerReceivedAt, (mask & 2048) != 0 ? message.peerReadAt : peerReadAt);
    }
}
