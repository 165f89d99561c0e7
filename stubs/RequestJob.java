package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the suspend lambda MessageHandler's kind 5 launches with its request; it keeps what it captures. */
public final class RequestJob implements kotlin.jvm.functions.Function2 {
    public final RecoveryTarget target;
    public final long position;
    public final AncestorNode ancestor;
    public final PendingRequest request;

    public RequestJob(RecoveryTarget target, long position, AncestorNode ancestor, PendingRequest request, Continuation continuation) {
        this.target = target;
        this.position = position;
        this.ancestor = ancestor;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
