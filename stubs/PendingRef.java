package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the FlowCollector that FlowAbortException names as its owner; SuspendEntry is the state machine of its emit, here resume. */
public class PendingRef {
    public Object resume(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
