package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationBase {

	public AwaitPointerEventScope continuationState;
	public PointerEventPass coroutineOwner;
	public Object result;
	public int labelBits;

	// Stores the result, flags the state machine as resumed and re-enters the suspending call.
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Integer.MIN_VALUE sets only the sign bit, so the lower bits of labelBits are kept.
		this.labelBits |= Integer.MIN_VALUE;

		return TapGestureDetectorKt.waitForUpOrCancellation(null, null, this);
	}

	public SuspendContinuation2(final Continuation completion) {
		super(completion);
	}
}
