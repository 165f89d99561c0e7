package unnamed;

public final class ContinuationImpl extends ContinuationBase {
    public final SuspendOwner owner;
    public int bits;
    public Object result;
    public long offset;

    public ContinuationImpl(SuspendOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of bits before calling back into owner.resume
        // with this continuation.
        this.bits |= Integer.MIN_VALUE;
        return this.owner.resume(0L, null, this);
    }
}
