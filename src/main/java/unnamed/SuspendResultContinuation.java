package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public SuspendResultContinuation(Continuation continuation) { super(continuation); }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label before handing control back to
        // the suspend helper, whose result (a value, or the suspended marker) is returned.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.suspend(null, null, this);
    }
}
