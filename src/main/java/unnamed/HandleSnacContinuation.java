/*
 * Continuation frame for a suspending handleSnac call on an OscarClient. On resume it stores the
 * result, sets the sign bit of labelBits and calls handleSnac again, passing itself so the call
 * can use this stored state.
 */
package unnamed;

import java.io.Serializable;

public final class HandleSnacContinuation extends ContinuationBase {
    public HandleSnacContinuation(
        OscarClient oscarClient,
        ContinuationBase continuationBase
    ) {
        super(continuationBase);
        this.client = oscarClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return client.handleSnac(null, this);
    }

    public final OscarClient client;

    public int stateFlags;

    public ReducerEvent pendingEvent;

    public ReducerState pendingState;

    public int labelBits;

    public Serializable pendingValue;

    public Object result;
}
