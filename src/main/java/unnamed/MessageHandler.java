/*
 * Dispatches one callback argument to one of seven behaviours chosen by kind, each treating
 * receiver and argument as different types. Kinds 0 and 5 launch coroutine jobs from a chat
 * session or a recovery target. Kinds 1 and 2 rebuild a ChatMessage from a JSON string or a
 * tab-separated line. Kinds 3, 4 and 6 forward the argument to an error handler, a stage publisher
 * or a shutdown repository. Any other kind handles a hardware key event for a text field.
 * Exceptions thrown while parsing a message are caught and turn into a null result.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import java.util.LinkedHashMap;
import android.util.Base64;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Result.Failure;
import kotlin.Unit;

public final class MessageHandler extends HandlerBase implements ShutdownTask {
    /**
     * Fixed at construction. Values 0 to 6 select their own case, and any other value falls to the
     * key-event branch.
     */
    public final int kind;

    /**
     * HandlerBase takes flags before owner, so the order here differs from this constructor's
     * parameters.
     */
    public MessageHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object handle(Object obj) {
        int mode = this.kind;
        MessageStatus received = MessageStatus.RECEIVED;
        MessageStatus sent = MessageStatus.SENT;
        Unit unit = Unit.INSTANCE;
        // Stays null unless case 2 parses successfully. Case 1 also returns it as its failure
        // value.
        Object message = null;
        // Result of the key-event branch, where true means the event was consumed. It starts true
        // and is cleared on each path that declines the event.
        boolean handled = true;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                {
                    // Case 0: true activates the session. False launches jobs only when
                    // session.source is non-null: a variant-0 PeerJob for each registry peer, then
                    // a variant-1 job for the current peer. It always clears the registry, drops
                    // the current peer and refreshes.
                    boolean enabled = (Boolean) obj;
                    ChatSession session = (ChatSession) receiver;
                    SessionRegistry registry = session.peers;
                    if (enabled) {
                        session.activate();
                    } else {
                        if (session.source != null) {
                            Object[] elements = registry.elements;
                            long[] metadata = registry.metadata;
                            // The last group index is the metadata length minus 2. With fewer than
                            // two words it is negative, and the walk is skipped.
                            int lastGroup = metadata.length - 2;
                            // Walk the occupied slots of the registry's hash table, eight control bytes per group
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A group whose control bytes fail this bitwise test is
                                    // skipped without reading any of its slots.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group before the last gives 8 slots and the last
                                        // gives 7. With lastGroup 2, group 0 gives ~(-2) >>> 31 =
                                        // 0, so 8. Group 2 gives ~0 >>> 31 = 1, so 7.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A low control byte below 128 marks an occupied slot,
                                            // whose element sits at group * 8 + slot.
                                            if ((word & 0xffL) < 128L) {
                                                ChatPeer peer = (ChatPeer) elements[(group << 3) + slot];
                                                CoroutineBuildersKt.launch(session.coroutineScope(), null, new PeerJob(session, peer, null, 0), 3);
                                            }
                                            // Shifts the next slot's control byte into the low
                                            // eight bits.
                                            word >>= 8;
                                        }
                                        // Only the last group yields fewer than eight slots, so
                                        // this ends the walk after scanning it.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The current peer gets its own job with variant 1, launched after all
                            // per-peer jobs.
                            ChatPeer current = session.currentPeer;
                            if (current != null) {
                                CoroutineBuildersKt.launch(session.coroutineScope(), null, new PeerJob(session, current, null, 1), 3);
                            }
                        }
                        // Runs whether or not any jobs were launched, so a session with a null
                        // source still empties its registry.
                        registry.clear();
                        session.currentPeer = null;
                        session.refresh();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1: rebuilds a stored message from JSON, decrypting peer, text, quote
                    // and corrected text with the history's cipher. A missing peer or text field,
                    // or any exception from decryption, makes the whole result null.
                    String raw = (String) obj;
                    CredentialCipher cipher = ((MessageHistory) receiver).cipher;
                    Object parsed;
                    try {
                        JSONObject json = new JSONObject(raw);
                        boolean outgoing = json.optBoolean("out", false);
                        String peerField = json.getString("peer");
                        String peer = cipher.decrypt(peerField);
                        String textField = json.getString("text");
                        String text = cipher.decrypt(textField);
                        // An absent ts takes the current time at parse.
                        long timestamp = json.optLong("ts", System.currentTimeMillis());
                        Object stateResult;
                        try {
                            String stateName = json.optString("state");
                            // An absent state gives an empty name, and an unknown name makes
                            // valueOf throw. Either failure falls back to SENT for outgoing and
                            // RECEIVED for incoming messages.
                            stateResult = MessageStatus.valueOf(stateName);
                        } catch (Throwable t) {
                            stateResult = new Failure(t);
                        }
                        MessageStatus fallback = outgoing ? sent : received;
                        MessageStatus status = (MessageStatus) (stateResult instanceof Failure ? fallback : stateResult);
                        boolean reconnect = json.optBoolean("reconnect", false);
                        String quote = json.optString("quote");
                        // A blank quote, or the literal text null, counts as no quote. The
                        // corrected field below checks only for blankness.
                        if (StringUtils.isBlankText(quote) || quote.equals("null")) {
                            quote = null;
                        }
                        String decryptedQuote = quote != null ? cipher.decrypt(quote) : null;
                        boolean encrypted = json.optBoolean("encrypted", false);
                        String corrected = json.optString("corrected");
                        if (StringUtils.isBlankText(corrected)) {
                            corrected = null;
                        }
                        String decryptedCorrected = corrected != null ? cipher.decrypt(corrected) : null;
                        JSONObject reactionsJson = json.optJSONObject("reactions");
                        Map reactions;
                        if (reactionsJson != null) {
                            // Keeps reaction keys in the JSON object's iteration order. A value
                            // that cannot be read as an int becomes 0.
                            LinkedHashMap counts = new LinkedHashMap(8);
                            Iterator<String> keys = reactionsJson.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                counts.put(key, reactionsJson.optInt(key, 0));
                            }
                            reactions = MapsKt.toMap(counts);
                        } else {
                            // When there is no reactions object, the shared empty map is used.
                            reactions = EmptyMap.INSTANCE;
                        }
                        long receivedAt = json.optLong("peer_received_at", 0L);
                        Long boxedReceivedAt = receivedAt;
                        // A receipt time of zero or less, including an absent field, becomes null.
                        // The read time below follows the same rule.
                        Long peerReceivedAt = receivedAt > 0L ? boxedReceivedAt : null;
                        long readAt = json.optLong("peer_read_at", 0L);
                        Long boxedReadAt = readAt;
                        Long peerReadAt = readAt > 0L ? boxedReadAt : null;
                        parsed = new ChatMessage(peer, text, outgoing, timestamp, status, reconnect, decryptedQuote, encrypted, decryptedCorrected, reactions, peerReceivedAt, peerReadAt);
                    } catch (Throwable t) {
                        parsed = new Failure(t);
                    }
                    // A Failure is replaced by message, which is still null at this point.
                    return (ChatMessage) (!(parsed instanceof Failure) ? parsed : message);
                }
            case 2:
                {
                    // Case 2: parses a line of four tab-separated fields: a timestamp, a direction
                    // flag, then peer and text, each Base64-encoded UTF-8.
                    String line = (String) obj;
                    List parts = StringUtils.split(line, new char[]{'\t'}, 4, 2);
                    // Any part count other than exactly four returns null.
                    if (parts.size() == 4) {
                        Long parsedTimestamp = StringUtils2.parseLong((String) parts.get(0));
                        // A timestamp that does not parse as a long returns null.
                        if (parsedTimestamp != null) {
                            long timestamp = parsedTimestamp;
                            // Only the exact string 1 marks an outgoing message. The status then
                            // follows the direction, because no state is stored in this format.
                            boolean outgoing = Intrinsics.areEqual(parts.get(1), "1");
                            Object parsed;
                            try {
                                // Invalid Base64 throws, is caught below, and leaves the result
                                // null.
                                byte[] peerBytes = Base64.decode((String) parts.get(2), Base64.NO_WRAP);
                                Charset charset = Charsets.UTF_8;
                                String peer = new String(peerBytes, charset);
                                byte[] textBytes = Base64.decode((String) parts.get(3), Base64.NO_WRAP);
                                String text = new String(textBytes, charset);
                                MessageStatus status = outgoing ? sent : received;
                                parsed = new ChatMessage(peer, text, outgoing, timestamp, status, false, null, false, 4064);
                            } catch (Throwable t) {
                                parsed = new Failure(t);
                            }
                            if (!(parsed instanceof Failure)) {
                                message = parsed;
                            }
                        }
                    }
                    return message;
                }
            case 3:
                {
                    // Cases 3, 4 and 6 only hand the argument to the receiver and return Unit.
                    Throwable error = (Throwable) obj;
                    ((ErrorHandler) receiver).handleError(error);
                    return unit;
                }
            case 4:
                {
                    String line = (String) obj;
                    ((OscarClient) receiver).publishStage(line);
                    return unit;
                }
            case 5:
                {
                    // Case 5: launches a RequestJob carrying the mark's position only when the
                    // target has an ancestor found under AncestorKey. Otherwise it does nothing.
                    long position = ((TimeMark) obj).value;
                    RecoveryTarget target = (RecoveryTarget) receiver;
                    AncestorNode ancestor = (AncestorNode) NodeTraversal.findAncestor(target, AncestorKey.INSTANCE);
                    if (ancestor != null) {
                        PendingRequest request = new PendingRequest(target, position);
                        CoroutineBuildersKt.launch(target.coroutineScope(), null, new RequestJob(target, position, ancestor, request, null), 3);
                    }
                    return unit;
                }
            case 6:
                {
                    ShutdownTask task = (ShutdownTask) obj;
                    ((ShutdownHolder) receiver).repository.register(task);
                    return unit;
                }
            default:
                {
                    // Default case: returns whether a key event was consumed. A printable key-down
                    // is committed as typed text. Any other event is consumed only by a matching
                    // shortcut binding when it is of type 2.
                    KeyEvent event = ((KeyEventWrapper) obj).event;
                    TextFieldKeyInput input = (TextFieldKeyInput) receiver;
                    TextPreparedSelectionState buffer = input.buffer;
                    boolean editable = input.editable;
                    CommitTextCommand commit;
                    // Action 0 is key-down. Control characters, including the 0 returned for keys
                    // with no character, skip text entry.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        DeadKeyCombiner deadKeys = input.deadKeys;
                        int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        // A set high bit marks a dead key that combines with the next character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // A dead key stores its accent with the flag bit cleared and commits
                            // nothing for this press.
                            deadKeys.pendingAccent = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer accent = deadKeys.pendingAccent;
                            if (accent != null) {
                                deadKeys.pendingAccent = null;
                                // The next key always consumes a pending accent. getDeadChar
                                // returns 0 when the pair does not combine, and then the plain
                                // character is typed without the accent.
                                int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int point = codePoint;
                            // appendCodePoint writes a surrogate pair for supplementary
                            // characters, so the committed string can be two chars long.
                            String typed = new StringBuilder().appendCodePoint(point).toString();
                            commit = new CommitTextCommand(typed, 1);
                        } else {
                            commit = null;
                        }
                    } else {
                        commit = null;
                    }
                    if (commit != null) {
                        // A non-editable field rejects typed text and reports the event unhandled.
                        if (editable) {
                            input.apply(ArrayUtil.singletonList(commit));
                            buffer.cachedOffset = null;
                        } else {
                            handled = false;
                        }
                    } else if (KeyEventTypes.typeOf(event) == 2) {
                        KeyBinding binding = ArrayUtil.shortcuts.lookup(event);
                        // A binding that edits text is ignored in a non-editable field, leaving
                        // the event unhandled.
                        if (binding != null && (!binding.editsText || editable)) {
                            Ref.BooleanRef consumed = new Ref.BooleanRef();
                            // Starts true and is returned after the command runs, so the result
                            // reports consumption as the command leaves it.
                            consumed.element = true;
                            CommandLambda command = new CommandLambda(binding, input, consumed, 18);
                            TextFieldValue value = input.value;
                            PositionMapping mapping = input.offsetMapping;
                            TextLayoutResultProxy layout = input.textState.getLayout();
                            // The command works on a prepared-selection editor built from the
                            // current value, offset mapping, layout and buffer. The field's value
                            // is replaced only through onValueChange below.
                            TextFieldPreparedSelection editor = new TextFieldPreparedSelection(value, mapping, layout, buffer);
                            command.handle(editor);
                            boolean sameSelection = TextRanges.equal(editor.selection, value.selection);
                            RichText text = editor.text;
                            // onValueChange fires only when the selection or text differs from the
                            // value before the command ran.
                            if (!sameSelection || !Intrinsics.areEqual(text, value.text)) {
                                input.onValueChange.handle(TextFieldValue.copy(value, text, editor.selection, 4));
                            }
                            // Set for every binding that runs, even when the command changed
                            // nothing.
                            input.undo.changed = true;
                            handled = consumed.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
