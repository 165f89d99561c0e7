package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IM history of each account, one file per account under filesDir/message_history, one JSON
 * line per message with the peer and the text encrypted by cipher.
 */
public final class MessageHistory {
    public final File directory;
    public final CredentialCipher cipher;

    public MessageHistory(Context context) {
        this.directory = new File(context.getFilesDir(), "message_history");
        // mkdirs' result is ignored; a directory that already exists is fine.
        this.directory.mkdirs();
        this.cipher = new CredentialCipher(0);
    }

    public File fileFor(String account) {
        byte[] name = AppPreferences.prefix(account).getBytes(StandardCharsets.UTF_8);
        // URL-safe Base64 without padding or wrapping keeps '/', '+' and newlines out of the file
        // name.
        return new File(this.directory, Base64.encodeToString(name, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING) + ".jsonl");
    }

    // Each line is parsed by MessageHandler: kind 1 reads the JSON lines, kind 2 the legacy
    // tab-separated ones; a line neither reads is skipped.
    public synchronized List<ChatMessage> read(String account) {
        File file = fileFor(account);
        ArrayList<ChatMessage> messages = new ArrayList<>();
        if (!file.exists()) {
            return messages;
        }
        MessageHandler json = new MessageHandler(1, this, MessageHistory.class, "parseLine", "parseLine(Ljava/lang/String;)Lunnamed/ChatMessage;", 0, 1);
        MessageHandler legacy = new MessageHandler(1, this, MessageHistory.class, "parseLegacyLine", "parseLegacyLine(Ljava/lang/String;)Lunnamed/ChatMessage;", 0, 2);
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                // Lines that start with "{" go to the JSON parser and all others to the legacy
                // one.
                Object message = line.startsWith("{") ? json.handle(line) : legacy.handle(line);
                if (message != null) {
                    messages.add((ChatMessage) message);
                }
            }
        } catch (IOException e) {
            // Read failures surface as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
        return messages;
    }

    private String line(ChatMessage message) {
        try {
            // Only peer, text, quote and corrected are encrypted. putOpt leaves out the
            // peer_received_at and peer_read_at keys when they are null.
            JSONObject json = new JSONObject().put("peer", this.cipher.encrypt(message.screenName)).put("text", this.cipher.encrypt(message.text)).put("out", message.outgoing)
                    .put("ts", message.time).put("state", message.status.name()).put("reconnect", message.reconnect).put("encrypted", message.encrypted)
                    .putOpt("peer_received_at", message.peerReceivedAt).putOpt("peer_read_at", message.peerReadAt);
            if (message.quote != null) {
                json.put("quote", this.cipher.encrypt(message.quote));
            }
            if (message.corrected != null) {
                json.put("corrected", this.cipher.encrypt(message.corrected));
            }
            if (!message.reactions.isEmpty()) {
                // Reactions are written only when there are some.
                json.put("reactions", new JSONObject(message.reactions));
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void append(String account, ChatMessage message) {
        // Opened in append mode, so one message costs one line and nothing earlier is rewritten.
        try (Writer out = new FileWriter(fileFor(account), StandardCharsets.UTF_8, true)) {
            out.write(line(message) + "\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Not synchronized itself; it is called only from synchronized methods that hold the lock
     * across the read and the write.
     */
    private void write(String account, List<ChatMessage> messages) {
        StringBuilder text = new StringBuilder();
        for (ChatMessage message : messages) {
            text.append(line(message)).append('\n');
        }
        try {
            // Replaces the whole file with exactly these messages.
            Files.write(fileFor(account).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Sets the status of the account's outgoing message to peer sent at time.
    public synchronized void updateStatus(String account, String peer, long time, MessageStatus status) {
        // Java monitors are reentrant, so calling the synchronized read while holding the lock
        // does not block.
        List<ChatMessage> messages = read(account);
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            // Every outgoing message to that peer, matched ignoring case, with that exact time is
            // updated, so duplicates all change.
            if (message.outgoing && message.time == time && message.screenName.equalsIgnoreCase(peer)) {
                messages.set(i, ChatMessage.copy(message, status, null, null, null, null, 4079));
            }
        }
        write(account, messages);
    }

    // Drops messages older than days; returns how many were dropped.
    public synchronized int prune(String account, int days) {
        // days is widened to long before the multiplication, so large values do not overflow int.
        // For example, 30 days is 2592000000 ms.
        long cutoff = System.currentTimeMillis() - days * 86400000L;
        List<ChatMessage> messages = read(account);
        List<ChatMessage> kept = new ArrayList<>();
        for (ChatMessage message : messages) {
            // A message exactly at the cutoff is kept.
            if (message.time >= cutoff) {
                kept.add(message);
            }
        }
        // The file is rewritten only when something was dropped.
        if (kept.size() != messages.size()) {
            write(account, kept);
        }
        return messages.size() - kept.size();
    }
}
