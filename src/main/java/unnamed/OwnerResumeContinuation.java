package unnamed;

/**
 * The suspended state of owner.resume: labelBits, result and offset persist between resumptions.
 */
public final class OwnerResumeContinuation extends ContinuationBase {
    public final SuspendOwner owner;
    public int labelBits;
    public Object result;
    public long offset;

    public OwnerResumeContinuation(SuspendOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of labelBits before calling back into owner.resume
        // with this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resume(0L, null, this);
    }
}
