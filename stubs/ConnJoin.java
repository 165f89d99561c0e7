package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for the facade of kotlinx.coroutines.flow.Flow.collect, called with an explicit continuation. */
public final class ConnJoin {
    private ConnJoin() {}

    public static Object collectInto(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** The same with the collector under its other name, ActionInvoker (invoke is its emit). */
    public static Object collectInto(Flow flow, ActionInvoker collector, Continuation continuation) {
        return flow.collect(collector::invoke, continuation);
    }
}
