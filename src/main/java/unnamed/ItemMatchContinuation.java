/*
 * Holds the suspended-call state for ItemMatcher.match. invokeSuspend records the result, sets the
 * top bit of labelBits, and re-enters match with null arguments and this object as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ItemMatchContinuation extends ContinuationBase {
    public Object context;
    public Object firstArg;
    public boolean finished;
    public float progress;
    public int labelBits;
    public Object receiver;
    public ScopeHandle scope;
    public FlowSource flow;
    public Object nextValue;
    public Object owner;
    public Object previousValue;
    public Object pendingValue;
    public Object savedState;
    public ChannelHandle channel;
    public JobHandle job;
    public Object resultValue;

    public ItemMatchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit follows the Kotlin convention that marks a resumed call into match, as
        // opposed to a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return ItemMatcher.match(null, null, null, null, null, null, null, this);
    }
}
