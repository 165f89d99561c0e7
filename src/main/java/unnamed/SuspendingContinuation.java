/*
 * A continuation frame for a suspend call. Its fields keep locals across suspension, and
 * invokeSuspend stores the resumed result, sets the sign bit of label and re-enters suspendCall
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
    public ActionInvoker delegate;
    public SavedState state;
    public ChainedState next;
    public boolean started;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateFactory.suspendCall(null, null, false, this);
    }
}
