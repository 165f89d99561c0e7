package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public SuspendResultContinuation(Continuation continuation) { super(continuation); }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label before handing control back to
        // the suspend helper.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SuspendHelper.suspend(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
