package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the suspend lambda MessageHandler's kind 0 launches for a peer; it keeps what it captures. */
public final class PeerJob implements kotlin.jvm.functions.Function2 {
    public final ChatSession session;
    public final ChatPeer peer;
    public final int kind;

    public PeerJob(ChatSession session, ChatPeer peer, Continuation continuation, int kind) {
        this.session = session;
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
