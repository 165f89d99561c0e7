/*
 * Continuation for a suspending SuspendTarget.perform call. It stores the resumed result, label
 * bits and two saved longs between suspensions, and on resumption re-enters owner.perform, passing
 * itself.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
    
    public final SuspendTarget owner;
    public int labelBits;
    public long savedLow;
    public long savedHigh;
    public Object result;

    public ResumableContinuation2(SuspendTarget owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the top bit of labelBits, leaving the lower label bits unchanged, before
        // perform runs again.
        labelBits |= Integer.MIN_VALUE;
        return owner.perform(0L, 0L, this);
    }
}
