/*
 * Coroutine continuation whose resumption is settled by an int decision field, updated atomically
 * through Unsafe at an offset computed once. resumeWith simply delegates to resumeInternal.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DecisionContinuation extends ScopedCoroutine {

    private volatile int _decision$volatile;
    /**
     * Offset of _decision$volatile, looked up once when the class loads; a missing field aborts
     * class initialization.
     */
    public static final long decisionOffset;

    static {
        try {
            decisionOffset = UnsafeAccess.unsafe.objectFieldOffset(DecisionContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public DecisionContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final void resumeWith(Object result) {
        resumeInternal(result);
    }

    @Override
    public final void resumeInternal(Object result) {
        // Decision 0 means undecided: a compare-and-swap to 2 records that the resume came first,
        // and the method returns without dispatching. Decision 1 sends the result to the
        // intercepted delegate, and any other value reports a second resume. The loop repeats only
        // when the swap loses a race.
        int decision;
        do {
            decision = UnsafeAccess.unsafe.getIntVolatile(this, decisionOffset);
            if (decision != 0) {
                if (decision == 1) {
                    NumberFormatUtils.resumeCancellableWith(CommonUtils.intercepted(this.continuation), NumberFormatUtils.toResultState(result));
                    return;
                } else {
                    Logger.illegalState("Already resumed");
                    return;
                }
            }
        } while (!UnsafeAccess.unsafe.compareAndSwapInt(this, decisionOffset, 0, 2));
    }
}
