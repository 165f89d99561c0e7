/*
 * Coroutine body that sends one request about a peer through ChatSessionManager.connectionManager,
 * using sendSnac with family 9 and subtype 7 when $block is true or 8 otherwise. Spaces are
 * stripped from the name first, and if the result is empty nothing is sent. Any failure is
 * reported as an ErrorEvent on the manager's events and does not propagate.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.nio.ByteBuffer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;

public final class UpdateBlockListCoroutine extends BaseContinuation implements Function2 {
    public final String $peer;
    public final boolean $block;

    public UpdateBlockListCoroutine(String peer, boolean block, Continuation continuation) {
        super(2, continuation);
        this.$peer = peer;
        this.$block = block;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new UpdateBlockListCoroutine(this.$peer, this.$block, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        UpdateBlockListCoroutine coroutine = (UpdateBlockListCoroutine) create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and always returns Unit.INSTANCE.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ErrorLogger.throwOnFailure($result);
        OscarClient mgr = ChatSessionManager.connectionManager;
        String peer = StringUtils2.replace(this.$peer, " ", "", false);
        if (!StringUtils.isEmpty(peer)) {
            try {
                byte[] sn = peer.getBytes(Charsets.UTF_8);
                sn.getClass();
                // The body is one length byte followed by the UTF-8 name. Example: "bob smith"
                // becomes "bobsmith", giving the byte 8 and then its 8 bytes, 9 in all. For longer
                // names the length byte keeps only the low 8 bits.
                byte[] body = ByteBuffer.allocate(sn.length + 1).put((byte) sn.length).put(sn).array();
                int subtype = this.$block ? 7 : 8;
                body.getClass();
                mgr.sendSnac(9, subtype, body);
            } catch (Throwable error) {
                String string = error.getMessage();
                mgr.events.tryEmit(new ErrorEvent(string != null ? string : "Failed to update block list"));
            }
        }
        return Unit.INSTANCE;
    }
}
