package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the FlowCollector that FlowAbortException names as its owner; SuspendEntry is the state machine of its emit, here resume. */
public class PendingRef implements kotlinx.coroutines.flow.FlowCollector {
    public Object resume(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    // The collectors StateWatchTask 15 and 16 make (one class, by kind): they take the interactions.
    public int kind;
    public Object state;
    public Object node;

    public PendingRef() {
    }

    public PendingRef(int kind, Object state, Object node) {
        this.kind = kind;
        this.state = state;
        this.node = node;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return resume(value, continuation);
    }
}
