/*
 * Continuation frame for a suspending call in owner. On resume it stores the result, marks label,
 * hands itself back to owner.resume, and reports suspension to its caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ResumableContinuation(ContinuationOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the top bit keeps the state number in the lower bits intact; for example,
        // label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        this.owner.resume(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
