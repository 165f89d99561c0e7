/*
 * Continuation frame for the suspending resume call of a PendingRef. On resume it saves the
 * result, sets the sign bit of labelBits and calls resume again with itself. The static call
 * ignores its arguments and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendEntry extends ContinuationBase {
    public SuspendEntry(PendingRef pendingRef, Continuation completion) {
        super(completion);
        this.owner = pendingRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }

    public final PendingRef owner;

    public int labelBits;

    public Object pendingValue;

    public static Object call(Object first, Object second, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
