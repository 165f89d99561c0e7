/*
 * Continuation frame for SuspendEntry.call. Resuming stores the result, sets the sign bit of label
 * and calls call again with this frame, and always reports suspension to its caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class EntryCallContinuation extends ContinuationBase {
    public int label;
    public Object result;

    public EntryCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        SuspendEntry.call(null, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
